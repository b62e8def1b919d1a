/*
 * Shows the price-alerts screen as Compose content inside a view-binding layout and reports
 * view-model messages as snackbars. onCreate builds a view-model factory from the app component,
 * keyed by view-model class. The viewModels delegate uses that factory lazily, so the factory must
 * be assigned before viewModel is first read in onCreateView. onCreateView re-submits the current
 * screen state and then installs the composable. onViewCreated collects non-null messages for as
 * long as the view exists.
 */
package app.pricealerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import alerts.PriceAlert
import alerts.screen.PriceAlertsContent
import app.di.providers.SwitchingProvider
import app.zaldabex.ui.BurningViewModel
import app.di.AppComponent2
import app.theme.AppTheme
import app.ui.util.getAppComponent
import app.ui.util.ViewHelper
import com.evdatec.android.R
import com.evdatec.android.databinding.PriceAlertsFragmentBinding
import javax.inject.Provider
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory

class PriceAlertsFragment : Fragment() {
    /**
     * Holds the inflated layout; it is null until onCreateView runs.
     */
    private var binding: PriceAlertsFragmentBinding? = null

    /**
     * Assigned in onCreate; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved on first access, which in the shown code is onCreateView, after onCreate has set
     * the factory.
     */
    private val viewModel: PriceAlertsViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = (requireContext().getAppComponent() as AppComponent2).appComponent
        // Provider that builds the PriceAlertsViewModel
        val priceAlertsViewModel = SwitchingProvider(
            appComponent.eventBus,
            appComponent.clock,
            appComponent.promoManager,
            appComponent.analyticsTracker,
            appComponent.inboxProvider,
            appComponent.addressProvider,
            3
        )
        // The factory picks a provider by the requested view-model class; the cast is unchecked,
        // so a mismatched provider only fails when that class is requested.
        viewModelFactory = ViewModelFactory(
            mapOf(
                BurningViewModel::class.java to appComponent.imageLoader,
                PriceAlertsViewModel::class.java to priceAlertsViewModel
            ) as Map<Class<out ViewModel>, Provider<ViewModel>>
        )

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PriceAlertsFragmentBinding.inflate(inflater, container, false)
        // Re-submits the current state with true as the second argument; the cast throws
        // ClassCastException if the state is not a PriceAlert.AlertStatus.
        viewModel.setScreenState(viewModel.screenStateFlow.value as PriceAlert.AlertStatus, true)
        binding?.composeView?.apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed with the
            // view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Closing goes through the back-pressed dispatcher, so any registered back
                    // callbacks run before the screen is popped.
                    PriceAlertsContent(
                        modifier = Modifier.fillMaxSize(),
                        onClose = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                        model = viewModel,
                    )
                }
            }
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle scope cancels collection when the view is destroyed, so no snackbar
        // targets a detached view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Null emissions are dropped, so a null message never shows a snackbar.
            viewModel.messageFlow.filterNotNull().collect {
                ViewHelper.showSnackbar(view, it, R.drawable.ic_error)
            }
        }
    }
}
