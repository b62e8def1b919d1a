/*
 * Shows an order book for one trade pair as a Compose screen hosted inside a view-binding layout.
 * onCreate injects dependencies and resolves the trade pair and the two scales, checking saved
 * state first, then arguments, then defaults. onStart passes these to the view model and starts
 * book updates, and onStop stops them, so updates run only while the fragment is started. The
 * composable collects the view model's book and compact-mode flows and shows a loading view until
 * data arrives. Row clicks are forwarded to whatever delegate the weak reference still holds.
 */
package com.evdatec.android.v2.bookscreen.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.evdatec.android.databinding.FragmentBookViewBinding
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.v2.bookscreen.ui.bookview.BookView
import com.evdatec.android.v2.loadingscreen.LoadingView
import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.view.base.extension.appComponent
import java.lang.ref.WeakReference
import java.math.BigDecimal
import javax.inject.Inject

class BookViewFragment : Fragment() {
    private var _binding: FragmentBookViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is null outside that
     * window.
     */
    private val binding get() = _binding!!

    private lateinit var tradePair: TradePair

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The lazy delegate reads viewModelFactory on first access, which happens in onCreateView or
     * onStart, after injectComponent has set it in onCreate.
     */
    private val viewModel: BookViewViewModel by viewModels { viewModelFactory }

    /**
     * Held weakly so the fragment does not keep its delegate alive; once the referent is gone,
     * clicks are silently dropped.
     */
    var weakDelegate: WeakReference<ItemClickDelegate> = WeakReference(null)

    private var priceScale = DEFAULT_PRICE_SCALE
    private var amountScale = DEFAULT_AMOUNT_SCALE


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before anything touches viewModel, since the factory it injects is what
        // viewModels uses.
        injectComponent()

        tradePair = when {
            null != savedInstanceState && savedInstanceState.containsKey(TRADE_PAIR_KEY) ->
                savedInstanceState.getParcelable(TRADE_PAIR_KEY)  ?: TradePair()
            null != arguments ->
                arguments?.getParcelable(TRADE_PAIR_KEY) ?: TradePair()
            else ->
                TradePair()
        }

        priceScale = when {
            null != savedInstanceState && savedInstanceState.containsKey(TRADE_PRICE_SCALE) ->
                (savedInstanceState.getParcelable<Parcelable>(TRADE_PRICE_SCALE) as Int?) ?: DEFAULT_PRICE_SCALE
            null != arguments ->
                arguments?.getInt(TRADE_PRICE_SCALE) ?: DEFAULT_PRICE_SCALE
            else ->
                DEFAULT_PRICE_SCALE
        }

        amountScale = when {
            null != savedInstanceState && savedInstanceState.containsKey(TRADE_AMOUNT_SCALE) ->
               (savedInstanceState.getParcelable<Parcelable>(TRADE_AMOUNT_SCALE) as Int?) ?: DEFAULT_AMOUNT_SCALE
            null != arguments ->
                arguments?.getInt(TRADE_AMOUNT_SCALE) ?: DEFAULT_AMOUNT_SCALE
            else ->
                DEFAULT_AMOUNT_SCALE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBookViewBinding.inflate(inflater, container, false)

        binding.composeView.apply {
            // Disposes the composition along with the fragment's view, so a recreated view builds
            // a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val bookDataState = viewModel.bookDataFlow.collectAsState()
                val isCompactState = viewModel.compactModeFlow.collectAsState()

                AppTheme(false) {
                    // A surface container using the 'background' color from the theme
                    Surface(color = MaterialTheme.colors.background) {
                        // While both sides are empty the loading view is shown; as soon as either
                        // bids or asks has entries, the book is drawn.
                        if (bookDataState.value.leftGraph.isEmpty() && bookDataState.value.rightGraph.isEmpty()) {
                            LoadingView()
                        } else {
                            BookView(
                                quoteCurrency = tradePair.quoteCurrency,
                                bids = bookDataState.value.leftGraph,
                                asks = bookDataState.value.rightGraph,
                                amountScale = amountScale,
                                priceScale = priceScale,
                                isCompact = isCompactState.value,
                                itemClicked = { isSell, price, amount ->
                                    weakDelegate.get()?.itemClicked(isSell, price, amount)
                                }
                            )
                        }
                    }
                }
            }
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Set before startBookUpdate, so the scale is already in place when updates begin.
        viewModel.priceScale = priceScale
        // Runs on every start, so returning from the background resumes updates for the same trade
        // pair.
        viewModel.startBookUpdate(tradePair)
    }

    override fun onStop() {
        super.onStop()

        // Paired with startBookUpdate in onStart.
        viewModel.stopBookUpdate()
    }

    override fun onDestroyView() {
        // Dropped before super so that nothing holds the destroyed view hierarchy while the
        // fragment instance lives on.
        _binding = null
        super.onDestroyView()
    }

    private fun injectComponent() {
        val appComponent = requireContext().appComponent
        appComponent.bookComponentBuilder().build().inject(this)
    }

    /**
     * Implemented by the host to receive the side flag, price and amount of a clicked book row.
     */
    interface ItemClickDelegate {
        fun itemClicked(isSell: Boolean, price: BigDecimal, amount: BigDecimal)
    }

    companion object {
        /**
         * Trade pair key
         */
        private const val TRADE_PAIR_KEY: String = "TRADE_PAIR_KEY"
        private const val TRADE_PRICE_SCALE: String = "TRADE_PRICE_SCALE"
        private const val TRADE_AMOUNT_SCALE: String = "TRADE_AMOUNT_SCALE"

        const val DEFAULT_PRICE_SCALE: Int = 6
        const val DEFAULT_AMOUNT_SCALE: Int = 6

        /**
         * Null parameters are replaced here, so the arguments bundle always carries all three keys
         * for onCreate's arguments branch.
         */
        fun newInstance(
            tradePair: TradePair?,
            priceScale: Int?,
            amountScale: Int?
        ): BookViewFragment {
            return BookViewFragment()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable(TRADE_PAIR_KEY, tradePair ?: TradePair())
                        putInt(TRADE_PRICE_SCALE, priceScale ?: DEFAULT_PRICE_SCALE)
                        putInt(TRADE_AMOUNT_SCALE, amountScale ?: DEFAULT_AMOUNT_SCALE)
                    }
                }
        }

        /**
         * A null currencyPair gives a default TradePair and null scales, which the other overload
         * turns into 6 and 6; otherwise the pair's price and quantity scales are used.
         */
        fun newInstance(currencyPair: CurrencyPairObject?): BookViewFragment {
            return newInstance(
                if (null != currencyPair) {
                    TradePair(currencyPair.quoteCurrency, currencyPair.baseCurrency)
                } else {
                    TradePair()
                },
                currencyPair?.priceScale,
                currencyPair?.quantityScale
            )
        }
    }
}
