/*
 * Turns period option events from the regular chart screen into navigation through the view
 * model's router: PeriodOptionThird opens a trade pair screen for the fragment's tradePair,
 * PeriodOptionSecond a transaction screen built with ChartSetting.SELECT_CANDLE, and other options
 * do nothing.
 */
package chartview

import app.markets.chart.ChartSetting
import app.trade.ui.TradePairFragmentFactory
import periodformat.PeriodOption
import lorlavio.TransactionFragmentFactory

class NavEventHandler(private val fragment: ChartViewFragment) : (PeriodOption) -> Unit {
    override fun invoke(event: PeriodOption) {
        when (event) {
            is PeriodOption.PeriodOptionThird -> {
                ChartViewFragment.INITIAL_VALUE
                val viewModel = fragment.viewModel
                // Uses the pair restored in onCreate.
                val tradePairFragmentFactory = TradePairFragmentFactory(fragment.tradePair)
                viewModel.router.d(tradePairFragmentFactory)
            }
            is PeriodOption.PeriodOptionSecond -> {
                ChartViewFragment.INITIAL_VALUE
                val chartViewModel = fragment.viewModel
                val transactionFragmentFactory = TransactionFragmentFactory(ChartSetting.SELECT_CANDLE)
                chartViewModel.router.d(transactionFragmentFactory)
            }
            else -> {}
        }
    }
}
