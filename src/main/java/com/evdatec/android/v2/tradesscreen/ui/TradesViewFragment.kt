/*
 * Hosts a Compose-based trades screen inside a fragment, feeding it a trade pair and a price
 * scale. Those values come from saved state first, then from the arguments written by the
 * companion factories, and are written back on save. Dependency injection in onCreate must come
 * before the view model is first used; the view model then observes the pair between onViewCreated
 * and onDestroyView.
 */
package com.evdatec.android.v2.tradesscreen.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.evdatec.android.databinding.FragmentTradesViewBinding
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.v2.tradesscreen.ui.tradesview.TradesView
import com.evdatec.android.view.base.extension.getAppComponent
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider

class TradesViewFragment : Fragment() {

    private var _binding: FragmentTradesViewBinding? = null
    /**
     * Throws if used outside the window from onCreateView to onDestroyView, because _binding is
     * null there.
     */
    private val binding get() = _binding!!

    private lateinit var tradePair: TradePair

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The delegate is lazy, so viewModelFactory is read only on first access; injectComponent in
     * onCreate runs before any access.
     */
    internal val viewModel: TradesViewViewModel by viewModels { viewModelFactory }

    internal var priceScale = DEFAULT_PRICE_SCALE
    private var amountScale = DEFAULT_AMOUNT_SCALE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectComponent()
        // Saved state wins over arguments, so a restored fragment keeps what onSaveInstanceState
        // wrote; any missing pair becomes an empty TradePair.
        tradePair = when {
            savedInstanceState != null -> savedInstanceState.getParcelable(TRADE_PAIR_KEY)
                ?: TradePair()
            arguments != null -> arguments?.getParcelable(TRADE_PAIR_KEY) ?: TradePair()
            else -> TradePair()
        }
        priceScale = when {
            savedInstanceState != null -> savedInstanceState.getInt(TRADE_PRICE_SCALE, DEFAULT_PRICE_SCALE)
            arguments != null -> arguments?.getInt(TRADE_PRICE_SCALE) ?: DEFAULT_PRICE_SCALE
            else -> DEFAULT_PRICE_SCALE
        }
        amountScale = when {
            savedInstanceState != null -> savedInstanceState.getInt(TRADE_AMOUNT_SCALE, DEFAULT_AMOUNT_SCALE)
            arguments != null -> arguments?.getInt(TRADE_AMOUNT_SCALE) ?: DEFAULT_AMOUNT_SCALE
            else -> DEFAULT_AMOUNT_SCALE
        }
    }

    /**
     * Writes the same keys that onCreate reads back on recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(TRADE_PAIR_KEY, tradePair)
        outState.putInt(TRADE_PRICE_SCALE, priceScale)
        outState.putInt(TRADE_AMOUNT_SCALE, amountScale)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTradesViewBinding.inflate(inflater, container, false)
        binding.composeView.apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // fragment itself, since the view can be destroyed and rebuilt while the fragment
            // lives.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    // The lambda reads tradePair and priceScale when it composes, after onCreate
                    // has set them.
                    TradesView(
                        modifier = Modifier.fillMaxSize(),
                        tradePair = tradePair,
                        priceScale = priceScale,
                        viewModel = viewModel
                    )
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts observation once per created view; onDestroyView stops it, so a view rebuilt from
        // the back stack observes again.
        viewModel.observeTradePair(tradePair)
    }

    override fun onDestroyView() {
        // Runs before the binding is cleared and before the superclass call.
        viewModel.stopPairObserving()
        _binding = null
        super.onDestroyView()
    }

    private fun injectComponent() {
        // Injects the factory through a trades subcomponent built from the app component on the
        // context.
        requireContext().getAppComponent()
            .tradesComponentBuilder()
            .build()
            .inject(this)
    }

    companion object {

        private const val TRADE_PAIR_KEY = "TRADE_PAIR_KEY"
        private const val TRADE_PRICE_SCALE = "TRADE_PRICE_SCALE"
        private const val TRADE_AMOUNT_SCALE = "TRADE_AMOUNT_SCALE"
        const val DEFAULT_PRICE_SCALE = 6
        const val DEFAULT_AMOUNT_SCALE = 6

        /**
         * Null inputs become defaults, e.g. newInstance(null, null, 8) stores an empty TradePair,
         * price scale 6 and amount scale 8 in the arguments.
         */
        fun newInstance(
            tradePair: TradePair?,
            priceScale: Int?,
            amountScale: Int?
        ): TradesViewFragment = with(tradePair ?: TradePair()) {
            val fragment = TradesViewFragment()
            val bundle = Bundle()
            bundle.putParcelable(TRADE_PAIR_KEY, this)
            bundle.putInt(TRADE_PRICE_SCALE, priceScale ?: DEFAULT_PRICE_SCALE)
            bundle.putInt(TRADE_AMOUNT_SCALE, amountScale ?: DEFAULT_AMOUNT_SCALE)
            fragment.arguments = bundle
            fragment
        }

        fun newInstance(
            currencyPair: CurrencyPairObject?
        ): TradesViewFragment =
            newInstance(
                currencyPair?.let {
                    // Passes quoteCurrency as the first argument and baseCurrency as the second,
                    // and takes both scales from the same object; a null object yields all
                    // defaults.
                    TradePair(
                        it.quoteCurrency,
                        it.baseCurrency
                    )
                },
                currencyPair?.priceScale,
                currencyPair?.quantityScale
            )
    }
}
