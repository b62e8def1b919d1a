/*
 * Wraps a LoadState payload in a MarketsPairOrdersBookMessage; instance is one shared stateless
 * object that callers can reuse.
 */
package app.orders.flow

import app.markets.pair.MarketsAction.MarketsPairOrdersBookMessage
import markets.orderbook.LoadState

class OrdersBookMessageWrapper :
    (LoadState)->MarketsPairOrdersBookMessage {
    override fun invoke(payload: LoadState): MarketsPairOrdersBookMessage = MarketsPairOrdersBookMessage(payload)

    companion object {
        val instance = OrdersBookMessageWrapper()
    }
}
