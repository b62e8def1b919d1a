package app.orders.flow

import app.markets.pair.MarketsAction.MarketsTelnoRoMessage
import telnoro.TradeResult

class TradesMessageWrapper :
    (TradeResult)->MarketsTelnoRoMessage {
    /**
     * Wraps a trades result so it can be sent as a markets message.
     */
    override fun invoke(payload: TradeResult): MarketsTelnoRoMessage = MarketsTelnoRoMessage(payload)

    companion object {
        val instance = TradesMessageWrapper()
    }
}
