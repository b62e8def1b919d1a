/*
 * Shows a trading pair's chart, either embedded or full screen, as Compose content hosted in a
 * view-binding layout. The pair and the full-screen flag come from the arguments set by
 * newInstance, or from saved state after recreation, and onCreate reads them only after injection
 * has run. onCreateView chooses the full-screen or embedded composable. onViewCreated starts a
 * chart-parameter subscription from the view model, and onDestroyView disposes it, resets menu
 * visibility and undoes the landscape request.
 */
package com.evdatec.android.v2.chartscreen.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.evdatec.android.databinding.FragmentChartViewBinding
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.remote.base.model.Config
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.v2.chartscreen.model.ChartMenuAction
import com.evdatec.android.v2.chartscreen.ui.chartview.ChartView
import com.evdatec.android.v2.chartscreen.ui.chartview.ChartViewFullScreen
import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.view.base.extension.getAppComponent
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ChartViewFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The delegate is lazy, so the factory is read only on first access; viewModel must not be
     * touched before injectComponent has filled viewModelFactory.
     */
    val viewModel by viewModels<ChartViewViewModel> { viewModelFactory }

    @Inject
    lateinit var config: Config

    /**
     * Holds the subscription returned by startChartParamsUpdate, so each view's subscription ends
     * with that view.
     */
    private var disposable: Disposable? = null

    var isFullScreen: Boolean = false
    lateinit var tradePair: TradePair

    private var _binding: FragmentChartViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectComponent()
        // Saved state takes priority over arguments, so a recreated fragment keeps the saved pair.
        // A missing key in either bundle gives an empty TradePair() instead of failing.
        tradePair = when {
            savedInstanceState != null -> {
                (savedInstanceState.getParcelable(TRADE_PAIR_KEY) as TradePair?)
                    ?: TradePair()
            }
            arguments != null -> {
                (arguments?.getParcelable(TRADE_PAIR_KEY) as TradePair?) ?: TradePair()
            }
            else -> TradePair()
        }
        // If the key is absent, both getBoolean on the saved bundle and the null arguments
        // fallback give false, the embedded chart.
        isFullScreen = when {
            savedInstanceState != null -> savedInstanceState.getBoolean(IS_FULLSCREEN_KEY)
            else -> arguments?.getBoolean(IS_FULLSCREEN_KEY) ?: false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that onCreate after recreation restores the same pair and mode without
        // re-reading arguments.
        outState.putParcelable(TRADE_PAIR_KEY, tradePair)
        outState.putBoolean(IS_FULLSCREEN_KEY, isFullScreen)
    }


    @OptIn(ExperimentalAnimationApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation. If the activity is recreated for the new orientation, the
        // restored flag makes this request again.
        if (isFullScreen) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        _binding = FragmentChartViewBinding.inflate(inflater, container, false)
        binding.composeView.apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, in step
            // with clearing the binding.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    Surface(color = MaterialTheme.colors.background) {
                        if (isFullScreen) {
                            ChartViewFullScreen(
                                tradePair = tradePair,
                                viewModel = viewModel,
                                moveBack = { requireActivity().onBackPressed() }
                            )
                        } else {
                            ChartView(
                                viewModel = viewModel,
                                tradePair = tradePair,
                                menuAction = { action ->
                                    when (action) {
                                        is ChartMenuAction.FullScreen -> {
                                            viewModel.openChartFullScreen(tradePair)
                                        }
                                        is ChartMenuAction.ChooseInterval -> {
                                            viewModel.openTimeIntervalSelectionScreen()
                                        }
                                        else -> Unit
                                    }
                                })
                        }
                    }
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new subscription starts each time the view is created, and the one from the previous
        // view has already been disposed.
        disposable = viewModel.startChartParamsUpdate()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
        disposable?.dispose()
        viewModel.resetMenuVisibility()
        // Only the full-screen chart, which turned landscape, turns portrait again: the trade tab's
        // chart is torn down after the full-screen one has turned landscape.
        if (isFullScreen) activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    companion object {
        private const val TRADE_PAIR_KEY = "TRADE_PAIR_KEY"
        private const val IS_FULLSCREEN_KEY = "IS_FULLSCREEN_KEY"

        fun newInstance(tradePair: TradePair?, isFullScreen: Boolean): ChartViewFragment {
            // A null pair becomes an empty TradePair, so the arguments always carry a pair.
            val obj = tradePair ?: TradePair()
            val bundle = Bundle().apply {
                putParcelable(TRADE_PAIR_KEY, obj)
                putBoolean(IS_FULLSCREEN_KEY, isFullScreen)
            }
            return ChartViewFragment().apply {
                arguments = bundle
            }
        }

        fun newInstance(currencyPair: CurrencyPairObject?, isFullScreen: Boolean): ChartViewFragment {
            return newInstance(
                currencyPair?.let {
                    TradePair(
                        quoteCurrency = it.quoteCurrency,
                        baseCurrency = it.baseCurrency,
                    )
                },
                isFullScreen
            )
        }
    }

    /**
     * Must run before viewModel or config is used, which is why onCreate calls it first;
     * requireContext throws if the fragment is not attached.
     */
    private fun injectComponent() {
        requireContext().getAppComponent()
            .chartComponentBuilder()
            .build()
            .inject(this)
    }
}
