/*
 * Hosts the About screen as a Compose dialog inside a view-based fragment. onCreate builds the
 * view-model factory from the app component, onCreateView inflates the layout and binds it, and
 * onViewCreated puts AboutDialog into the ComposeView. The factory must be assigned in onCreate,
 * before anything reads viewModel. The binding lives only between onCreateView and onDestroyView.
 */
package about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.about.AboutDialog
import app.zaldabex.ui.BurningViewModel
import app.databinding.AboutFragmentBinding
import app.di.AppComponent2
import app.theme.AppTheme
import app.ui.util.getAppComponent
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import com.google.android.gms.measurement.internal.c3_2
import com.evdatec.android.R
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.viewbinding.ViewBindings

class AboutFragment : Fragment() {

    private var binding: AboutFragmentBinding? = null

    /**
     * The lazy delegate calls the factory lambda only when viewModel is first read, which happens
     * during composition, after onCreate has run.
     */
    private val viewModel: AboutViewModel by viewModels { viewModelFactory }

    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the app component is not an AppComponent2.
        val component = (requireContext().getAppComponent() as AppComponent2).self
        // Maps each view-model class to the provider that creates it
        val providers = c3_2(2)
        providers.d(BurningViewModel::class.java, component.burningViewModelProvider)
        providers.d(AboutViewModel::class.java, AboutViewModelProvider.Holder.INSTANCE)
        val map = providers.b()
        viewModelFactory = ViewModelFactory(map)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.about_fragment, container, false)
        // If the child is absent, this throws an NPE naming the resource; the return is never
        // reached.
        val composeView: ComposeView = ViewBindings.findChildViewById(view, R.id.compose_view)
            ?: return view.resources.getResourceName(R.id.compose_view).let { resName ->
                throw NullPointerException("Missing required view with ID: ".plus(resName))
            }
        // Assumes the layout's root is a FrameLayout; any other root throws ClassCastException.
        val rootView = view as FrameLayout
        binding = AboutFragmentBinding(rootView, composeView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.composeView?.run {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Back clicks go through the activity's dispatcher, so any registered back
                    // callbacks run as they would for a system back press.
                    AboutDialog(
                        modifier = Modifier.fillMaxSize(),
                        viewModel = viewModel,
                        onBackClick = {
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        }
                    )
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, since the fragment can outlive its view.
        binding = null
    }
}
