/*
 * Intents the chart data reducer emits for the view model to run.
 */
package chartdata

import market.MarketItem

sealed class ChartDataIntent {
    data class GetChartData(val item: MarketItem?) : ChartDataIntent()
}
