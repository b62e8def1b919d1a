/*
 * Shows a Compose confirmation screen for exchanging the amount passed in the fragment arguments,
 * hosted inside a frame layout. onCreate builds the view model factory from the app component, and
 * the lazily created AttentionViewModel needs that factory before its first use. onCreateView
 * inflates the layout, wraps it in a binding and sets the Compose content. The content's bottom
 * bar buttons go back, call confirm with the amount, or send TransactionFragmentFactory on the
 * view model's events holder. The binding exists only between onCreateView and onDestroyView.
 */
package attention

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.zaldabex.ui.BurningViewModel
import app.di.AppComponent
import app.di.ConfigSubjectProvider
import app.lazy.ExchangeBottomBar
import app.theme.AppThemeContent
import app.transaction.factory.TransactionFragmentFactory
import app.ui.util.getAppComponent
import com.google.android.gms.measurement.internal.c3_2
import com.evdatec.android.R
import ru.zentano.android.view.base.ui.extension.argument
import provider.AttentionViewModelProvider
import ui.binding.ComposeFrameBinding
import androidx.viewbinding.ViewBindings
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import androidx.compose.ui.platform.ViewCompositionStrategy
import java.math.BigDecimal
import androidx.compose.ui.Modifier

class AttentionFragment : Fragment() {
    /**
     * The delegate reads this from the fragment arguments when the getter runs, which here is only
     * inside the exchange click callback, so the fragment must be created with this argument set.
     */
    private val amount: BigDecimal by argument<BigDecimal>()

    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The factory lambda runs only on the first access of viewModel, which happens in a click
     * callback after onCreate has set viewModelFactory; any earlier access would read an
     * uninitialized lateinit.
     */
    private val viewModel by viewModels<AttentionViewModel> {
        viewModelFactory
    }

    private var binding: ComposeFrameBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws a ClassCastException if the component returned for this context is not
        // an AppComponent.
        val component = (requireContext().getAppComponent() as AppComponent).self
        val attentionProvider = AttentionViewModelProvider(
            component.geoCoder, component.eventBus, ConfigSubjectProvider.Default, 1
        )
        // Maps each view model class to the provider that creates it
        val builder = c3_2(2)
        builder.d(BurningViewModel::class.java, component.imageLoader)
        builder.d(AttentionViewModel::class.java, attentionProvider)
        viewModelFactory = ViewModelFactory(builder.b())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.attention_screen_fragment, container, false)
        // If the layout lacks screen_view, this fails at once with the resource name in the
        // message instead of failing later in setContent.
        val screenView = ViewBindings.findChildViewById(view, R.id.screen_view) as ComposeView?
        if (screenView == null) {
            val resourceName = view.resources.getResourceName(R.id.screen_view)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = ComposeFrameBinding(view as FrameLayout, screenView, 0)

        screenView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding?.compose?.setContent {
            AppThemeContent {
                ExchangeBottomBar(
                    modifier = Modifier.fillMaxSize(),
                    onCancelClick = {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    },
                    onExchangeClick = {
                        viewModel.confirm(amount)
                    },
                    onChangeMethodClick = {
                        viewModel.events.send(TransactionFragmentFactory)
                    }
                )
            }
        }
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view tree alive; a later
        // onCreateView builds a new binding.
        binding = null
        super.onDestroyView()
    }

    companion object
}
