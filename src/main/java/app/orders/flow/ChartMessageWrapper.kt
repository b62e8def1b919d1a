/*
 * Wraps a ChartDataState payload in a MarketsPairChartMessage; instance is one shared stateless
 * object that callers can reuse.
 */
package app.orders.flow

import app.markets.pair.MarketsAction.MarketsPairChartMessage
import chartdata.ChartDataState

class ChartMessageWrapper :
    (ChartDataState)->MarketsPairChartMessage {
    override fun invoke(payload: ChartDataState): MarketsPairChartMessage = MarketsPairChartMessage(payload)

    companion object {
        val instance = ChartMessageWrapper()
    }
}
