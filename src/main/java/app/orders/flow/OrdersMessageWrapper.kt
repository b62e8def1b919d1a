/*
 * Wraps an OrdersEvent payload in a MarketsPairOrdersMessage; instance is one shared stateless
 * object that callers can reuse.
 */
package app.orders.flow

import app.markets.pair.MarketsAction.MarketsPairOrdersMessage
import app.services.OrdersEvent

class OrdersMessageWrapper : (OrdersEvent)->MarketsPairOrdersMessage {
    override fun invoke(payload: OrdersEvent): MarketsPairOrdersMessage = MarketsPairOrdersMessage(payload)

    companion object {
        val instance = OrdersMessageWrapper()
    }
}
