/*
 * Shows the deposit screen as Compose content inside a view-binding layout, backed by
 * DepositComposeViewModel. onCreate builds the view-model factory from the app component, and this
 * must happen before viewModel is first read. onStart resets the state and runs the accounting
 * subscription. The Compose content forwards item picks to ItemPickedCoroutine, sends back presses
 * to the activity, and navigates to the captcha screen through the view model's router.
 */
package app.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.alerts.ui.DepositLimitsScreen
import app.zaldabex.ui.BurningViewModel
import app.captcha.factory.CaptchaFragmentFactory
import app.di.AppComponent2
import app.orders.data.ErrorHandler
import app.theme.AppTheme
import app.ui.util.getAppComponent
import chartdata.ProviderFactory
import com.evdatec.android.databinding.DepositComposeFragmentBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Экран пополнения
 */
class DepositFragment: Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so nothing outside that window may assume
     * it is non-null.
     */
    private var binding: DepositComposeFragmentBinding? = null

    /**
     * The delegate resolves lazily and reads viewModelFactory on first access, so touching
     * viewModel before onCreate fails on the uninitialized lateinit.
     */
    private val viewModel: DepositComposeViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds the running subscription while the fragment is started and is null otherwise.
     */
    private var subscribeJob: Job? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws ClassCastException if the app component is not an AppComponent2.
        val parent = (requireContext().getAppComponent() as AppComponent2).self
        // apiService is wrapped by ErrorHandler before ProviderFactory builds the chart-data
        // provider from it.
        val componentProvider = ComponentProvider(
            parent.eventBus, parent.promoManager,
            parent.paymentProvider, ProviderFactory.create(ErrorHandler.wrap(parent.apiService)),
            parent.notificationHelper, parent.wishlistProvider,
            parent.geoCoder, parent.clock,
            parent.analyticsTracker, parent.tokenProvider, parent.deviceIdProvider
        )
        // Провайдеры ViewModel по их классам
        viewModelFactory = ViewModelFactory(mapOf(BurningViewModel::class.java to parent.imageLoader, DepositComposeViewModel::class.java to componentProvider))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DepositComposeFragmentBinding.inflate(inflater, container, false)
        // The non-null assertion holds because binding was assigned on the previous line.
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        viewModel.apply {
            // Each start begins from Idle instead of whatever state the previous run left behind.
            this.state.value = DepositComposeViewModel.ViewState.Idle
            // Launched in viewModelScope; the job is cancelled in onStop and launched again on
            // the next start.
            this@DepositFragment.subscribeJob = this.viewModelScope.launch {
                // Builds the coroutine object around the view model and invokes it.
                SubscribeAccountingCoroutine(this@apply)()
            }
        }
    }

    override fun onStop() {
        // The safe call makes onStop harmless when no job was started.
        subscribeJob?.cancel()
        subscribeJob = null
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.composeView?.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, which
            // matches the binding's lifetime.
            this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            this.setContent {
                this@DepositFragment.viewModel.apply {
                    AppTheme {
                        // The activity is read when the item is picked, before launching.
                        // requireActivity throws if the fragment is detached at that moment.
                        val itemAction: (DepositComposeViewModel.PaymentSource)->Unit = {
                            val activity = requireActivity()
                            this.viewModelScope.launch {
                                ItemPickedCoroutine(this@apply, it, this@DepositFragment, activity)
                            }
                        }
                        val backAction: ()->Unit = {
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        }
                        // The screen receives the view model along with both actions, and its
                        // trailing callback opens the captcha screen.
                        DepositLimitsScreen(
                            Modifier.fillMaxSize(),
                            backAction, itemAction, this@apply
                        ) {
                            this@DepositFragment.viewModel.router.navigate(CaptchaFragmentFactory)
                        }
                    }
                }
            }
        }
    }
}
