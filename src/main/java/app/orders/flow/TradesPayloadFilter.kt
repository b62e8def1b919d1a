/*
 * Returns the inner action of a MarketsPairTradesAction and null for any other MarketsPairAction,
 * so callers can skip non-trade actions.
 */
package app.orders.flow

import app.markets.pair.MarketsPairAction
import app.markets.pair.MarketsPairAction.MarketsPairTradesAction

class TradesPayloadFilter:
    (MarketsPairAction)->Any?{
    override fun invoke(action: MarketsPairAction): Any? = (action as? MarketsPairTradesAction)?.action

    companion object {
        val instance = TradesPayloadFilter()
    }
}
