/*
 * Hosts the price alerts success screen in a fragment. onCreate pulls an event bus from the app's
 * dependency component. onCreateView inflates a layout, requires its ComposeView and sets content
 * that runs PriceAlertsSuccessContent.Layout inside AppTheme. Pressing done hands
 * NavFragmentFactory to eventBus.b, so eventBus must already be set when the content first reads
 * it.
 */
package pricealerts.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.di.AppComponent2
import app.nav.NavFragmentFactory
import app.theme.AppTheme
import app.ui.util.getAppComponent
import com.evdatec.android.R
import ui.binding.ComposeScreenBinding
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.viewbinding.ViewBindings
import androidx.compose.ui.Modifier

class PriceAlertsSuccessFragment : Fragment() {

    private var binding: ComposeScreenBinding? = null

    lateinit var eventBus: sa0.e_2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast to AppComponent2 throws if the context's component has another type. eventBus
        // is lateinit, so reading it before this line runs fails.
        eventBus = (requireContext().getAppComponent() as AppComponent2).parentComponent.eventBus.get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.price_alerts_success_fragment, container, false)
        val composeView = ViewBindings.findChildViewById(view, R.id.compose_view) as ComposeView?
        if (composeView == null) {
            val resourceName = view.resources.getResourceName(R.id.compose_view)
            // A missing child fails fast, with the resource name in the message, instead of
            // returning a partial view.
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The cast to FrameLayout throws if the inflated root is any other view type.
        binding = ComposeScreenBinding(view as FrameLayout, composeView, 1)

        // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
        // follows the fragment's view lifecycle.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        composeView.setContent {
            AppTheme {
                // Passing 6 sets the modifier bits, so Layout does not check the modifier, while
                // the zero bits in 0x70 still let it check the callback. 6 and 0x5b is 2, so
                // Layout skips only when that callback check adds 16.
                PriceAlertsSuccessContent.Layout(
                    Modifier.fillMaxSize(),
                    { eventBus.b(NavFragmentFactory) },
                    currentComposer,
                    6
                )
            }
        }

        // This returns the root held by binding, which is the same view inflated above.
        return binding?.root
    }
}
