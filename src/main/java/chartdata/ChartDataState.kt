/*
 * Messages the chart reducer consumes: a parameter change, a successful chart result, and the
 * start signal.
 */
package chartdata

import app.markets.chart.ChartParameters
import market.MarketItem

sealed class ChartDataState {
    data class ChartParamsChanged(val params: ChartParameters) : ChartDataState()

    /**
     * Nested sealed so the reducer can match on the Success case directly.
     */
    sealed class ChartResult : ChartDataState() {
        data class Success(
            val chartData: String,
            val chartParams: ChartParameters,
            val item: MarketItem?,
        ) : ChartResult()
    }

    data class Init(val item: MarketItem? = null) : ChartDataState()
}
