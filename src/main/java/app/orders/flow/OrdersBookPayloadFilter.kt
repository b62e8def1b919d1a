/*
 * Returns the inner action of a MarketsPairOrdersBookAction and null for any other
 * MarketsPairAction, so callers can skip non-order-book actions.
 */
package app.orders.flow

import app.markets.pair.MarketsPairAction
import app.markets.pair.MarketsPairAction.MarketsPairOrdersBookAction

class OrdersBookPayloadFilter:
    (MarketsPairAction)->Any?{
    override fun invoke(action: MarketsPairAction): Any? = (action as? MarketsPairOrdersBookAction)?.action

    companion object {
        val instance = OrdersBookPayloadFilter()
    }
}
