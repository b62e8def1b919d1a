/*
 * Hosts the price-alert creation screen for the pair given as a fragment argument. onCreate builds
 * the view model factory from the app component before anything reads viewModel, and registers a
 * listener that turns the picker's returned int into an alert type. onCreateView asks the view
 * model to load the pair and sets the Compose content, whose back action goes through the
 * activity's back dispatcher. onViewCreated shows each non-null error message as a snackbar while
 * the view lives.
 */
package pricealerts2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.measurement.internal.c3_2
import com.evdatec.android.R
import com.evdatec.android.databinding.PriceAlertsCreateFragmentBinding
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import alerts.PriceAlert
import app.zaldabex.ui.BurningViewModel
import app.di.AppComponent2
import app.di.providers.SwitchingProvider
import app.theme.AppTheme
import app.alerts.CreateAlertScreen
import app.ui.util.ViewHelper
import app.ui.util.getAppComponent
import ru.zentano.android.view.base.ui.extension.argument
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import androidx.compose.ui.platform.ViewCompositionStrategy

class PriceAlertsCreateFragment : Fragment() {

    var pairName: String by argument()

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The viewModels delegate is lazy and calls viewModelFactory on first access, so viewModel
     * must not be read before onCreate assigns the factory.
     */
    private val viewModel: PriceAlertsCreateViewModel by viewModels { viewModelFactory }

    private var binding: PriceAlertsCreateFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if the component is not an AppComponent2.
        val appComponent = (requireContext().getAppComponent() as AppComponent2).appComponentImpl
        with(appComponent) {
            // The providers of the view model's arguments, in its order; PriceAlertsFragment
            // hands the same ones to its view model.
            val viewModelProvider = SwitchingProvider(
                eventBus,
                clock,
                promoManager,
                analyticsTracker,
                inboxProvider,
                addressProvider,
                1
            )
            val providers = c3_2(2)
            providers.d(BurningViewModel::class.java, imageLoader)
            providers.d(PriceAlertsCreateViewModel::class.java, viewModelProvider)
            viewModelFactory = ViewModelFactory(providers.b())
        }
        setFragmentResultListener("selected_alert_type_request_key") { _, bundle ->
            val typeValue = bundle.getInt("selected_alert_type_key", 0)
            // An int matching no entry yields null, as does the default 0 when the key is absent
            // and no entry has value 0; in both cases the type stays unchanged.
            val alertType = PriceAlert.AlertType.entries.firstOrNull { it.value == typeValue }
            alertType?.let {
                viewModel.selectAlertType(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = PriceAlertsCreateFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        // Runs on every view creation, for example on return from the back stack; loadPair cancels
        // the previous subscription first.
        viewModel.loadPair(pairName)
        this.binding?.composeView?.apply {
            // Ties disposal of the composition to the view lifecycle, in step with the binding
            // being cleared in onDestroyView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    CreateAlertScreen(
                        Modifier.fillMaxSize(),
                        { requireActivity().onBackPressedDispatcher.onBackPressed() },
                        pairName,
                        viewModel
                    )
                }
            }
        }
        return this.binding?.root
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is not held while the fragment stays
        // on the back stack.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The coroutine is cancelled with the view lifecycle, so no snackbar is shown after the
        // view is destroyed; filterNotNull skips the null reset.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.errorMessage.filterNotNull().collect {
                ViewHelper.showSnackbar(
                    view = view,
                    text = it,
                    icon = R.drawable.ic_error
                )
            }
        }
    }

    companion object
}
