/*
 * Returns the inner action of a MarketsPairChartAction and null for any other MarketsPairAction,
 * so callers can skip non-chart actions.
 */
package app.orders.flow

import app.markets.pair.MarketsPairAction
import app.markets.pair.MarketsPairAction.MarketsPairChartAction

class ChartPayloadFilter:
    (MarketsPairAction)->Any?{
    override fun invoke(action: MarketsPairAction): Any? = (action as? MarketsPairChartAction)?.action

    companion object {
        val instance = ChartPayloadFilter()
    }
}
