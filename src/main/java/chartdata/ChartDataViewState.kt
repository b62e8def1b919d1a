/*
 * View states: Initial before start, Idle while loading, and Data holding the chart key,
 * parameters and item.
 */
package chartdata

import app.markets.chart.ChartParameters
import market.MarketItem

sealed class ChartDataViewState {
    object Initial : ChartDataViewState()

    data class Data(
        val chartData: String,
        val chartParams: ChartParameters,
        val item: MarketItem?,
    ) : ChartDataViewState()

    object Idle : ChartDataViewState()
}
