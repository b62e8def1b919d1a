/*
 * Returns the inner action of a MarketsPairOrdersAction and null for any other MarketsPairAction,
 * so callers can skip non-orders actions.
 */
package app.orders.flow

import app.markets.pair.MarketsPairAction
import app.markets.pair.MarketsPairAction.MarketsPairOrdersAction

class OrdersPayloadFilter:
    (MarketsPairAction)->Any?{
    override fun invoke(action: MarketsPairAction): Any? = (action as? MarketsPairOrdersAction)?.action

    companion object {
        val instance = OrdersPayloadFilter()
    }
}
