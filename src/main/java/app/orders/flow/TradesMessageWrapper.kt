/*
 * Wraps a TradeResult payload in a MarketsPairTradesMessage; instance is one shared stateless
 * object that callers can reuse.
 */
package app.orders.flow

import app.markets.pair.MarketsAction.MarketsPairTradesMessage
import telnoro.TradeResult

class TradesMessageWrapper :
    (TradeResult)->MarketsPairTradesMessage {
    override fun invoke(payload: TradeResult): MarketsPairTradesMessage = MarketsPairTradesMessage(payload)

    companion object {
        val instance = TradesMessageWrapper()
    }
}
