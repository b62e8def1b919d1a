/*
 * Hosts a Compose OrderList for one trading pair. onCreate builds a view model factory from the
 * app component and reads the pair and price scale from saved state or arguments. The init block
 * sets up a lazy TradesViewModel that reads that factory, so the view model must not be touched
 * before onCreate has assigned it. onViewCreated starts collecting trades into the view model's
 * list, and onDestroyView cancels that collection, clears events and drops the binding.
 */
package trades

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.zaldabex.ui.BurningViewModel
import com.evdatec.android.R
import com.evdatec.android.v2.api.KickNetworkServiceError
import ui.binding.ComposeOverlayBinding
import app.di.AppComponent2
import app.ui.util.appComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.orders.ui.OrderList
import app.bridge.CaptchaDataStore
import app.theme.AppTheme
import timber.log.Timber
import model.TradingPair
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory

internal class TradesViewFragment : Fragment() {

    private lateinit var tradePair: TradingPair
    /**
     * Used as the scale when no source supplies one, and passed to OrderList as position.
     */
    private var priceScale: Int = 6
    private var binding: ComposeOverlayBinding? = null
    private var feedJob: Job? = null
    /**
     * Assigned once in init; the view model is created only on the first read of value.
     */
    private val viewModelLazy: Lazy<TradesViewModel>

    /**
     * Being lateinit, reading it before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var factory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws ClassCastException if the context's component is of another type.
        val component = (requireContext().appComponent as AppComponent2).self
        // The factory finds a creator by view model class; the map is cast unchecked to providers.
        factory = ViewModelFactory(
            mapOf<Class<out ViewModel>, Any>(
                BurningViewModel::class.java to component.imageLoader,
                TradesViewModel::class.java to CaptchaDataStore(component.historyProvider, 6)
            ) as Map<Class<out ViewModel>, Provider<ViewModel>>
        )

        // Saved state wins over arguments; when neither holds a pair under the key,
        // TradingPair() is used.
        tradePair = if (savedInstanceState != null) {
            savedInstanceState.getParcelable<TradingPair>("TRADE_PAIR_KEY")
                ?: arguments?.getParcelable<TradingPair>("TRADE_PAIR_KEY") ?: TradingPair()
        } else if (arguments != null) {
            arguments?.getParcelable<TradingPair>("TRADE_PAIR_KEY") ?: TradingPair()
        } else {
            TradingPair()
        }

        // Order is saved state, then arguments, then 6. Bundle.getInt returns 0 for a missing key,
        // so 6 applies only when arguments is null.
        priceScale = if (savedInstanceState != null) {
            (savedInstanceState.getParcelable<Parcelable>("TRADE_PRICE_SCALE") as Number?)?.toInt()
                ?: arguments?.getInt("TRADE_PRICE_SCALE") ?: 6
        } else if (arguments != null) {
            arguments?.getInt("TRADE_PRICE_SCALE") ?: 6
        } else {
            6
        }

        // Read in the same order as the price scale, but ends as null when there are no arguments.
        val amountScale = if (savedInstanceState != null) {
            (savedInstanceState.getParcelable<Parcelable>("TRADE_AMOUNT_SCALE") as Number?)?.toInt()
        } else if (arguments != null) {
            arguments?.getInt("TRADE_AMOUNT_SCALE")
        } else {
            null
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_trades_view, container, false)

        val composeViewView = root.findViewById<ComposeView>(R.id.compose_view)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.compose_view)}")
        // Throws ClassCastException if the layout root is not a FrameLayout.
        binding = ComposeOverlayBinding(root as FrameLayout, composeViewView, 0)

        composeViewView.apply {
            // Ties disposal of the composition to the fragment's view lifecycle, not to the
            // fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    OrderList(
                        modifier = Modifier.fillMaxSize(),
                        pair = tradePair,
                        position = priceScale,
                        viewModel = viewModelLazy.value
                    )
                }
            }
        }


        return binding!!.root
    }

    override fun onDestroyView() {
        (viewModelLazy).value.let {
            it.events.clear()
            // Stops only the collection started in onViewCreated, so a recreated view does not
            // collect twice and the view model's own flags keep running.
            feedJob?.cancel()
        }
        // Keeps the fragment from holding views after they are destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModelLazy.value.let { model ->
            val pair = tradePair
            // Runs in viewModelScope, not the view's lifecycle, so it lives past the view until
            // cancelled in onDestroyView. The pair is captured once at launch.
            feedJob = model.viewModelScope.launch {
                model.tradesRepository.fetchItems(pair).collect { result ->
                    if (result.isFailure) {
                        val e = result.exceptionOrNull()
                        if (e is KickNetworkServiceError) {
                            if (e.code == KickNetworkServiceError.ErrorCode.ER_AUTHENTICATION_ERROR) {
                                Timber.tag("FLOWS")
                                Timber.d("TradesViewViewModel: Auth failed")
                            } else {
                                Timber.tag("FLOWS")
                                Timber.d("TradesViewViewModel: KickError happened (${e.message})")
                            }
                        } else {
                            Timber.tag("FLOWS")
                            Timber.d("TradesViewViewModel: Error happened (${e?.message})")
                        }
                        return@collect
                    }
                    // A successful result holding null is skipped the same way.
                    val list = result.getOrNull() ?: return@collect
                    // ten trades, highest timestamp first
                    model._list.value = list.sortedWith(compareByDescending { it.date }).take(10)
                }
            }
        }
    }

    init {
        // The lambda reads factory only when the view model is first created, after onCreate.
        val factoryProducer = { factory }


        val factoryOwner: () -> Fragment = { this }
        // The fragment itself owns the store, so the view model lives as long as the fragment.
        val owner = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { factoryOwner() }

        viewModelLazy = createViewModelLazy(
            TradesViewModel::class,
            storeProducer = { owner.value.viewModelStore },
            extrasProducer = {
                val value = owner.value
                if (value is HasDefaultViewModelProviderFactory) {
                    // Fragment implements this interface, so its default creation extras are
                    // passed.
                    value.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            },
            factoryProducer = factoryProducer
        )
    }

}
