/*
 * Bundles a trading pair, volume and trade intent with an optional limit price and time-in-force
 * for an order being sent.
 */
package app.currency.model

import app.trading.OrderObject
import java.math.BigDecimal
import model.TradingPair

data class SendingTradeFields(
    val pair: TradingPair,
    val orderedVolume: BigDecimal,
    val limitPrice: BigDecimal?,
    val tradeIntent: OrderObject.TradeIntent,
    val modifier: OrderObject.TimeInForce?,
) {
    /**
     * Shorthand for orders with no limit price or modifier; both are set to null.
     */
    constructor(
        pair: TradingPair,
        orderedVolume: BigDecimal,
        tradeIntent: OrderObject.TradeIntent,
    ) : this(
        pair = pair,
        orderedVolume = orderedVolume,
        limitPrice = null,
        tradeIntent = tradeIntent,
        modifier = null,
    )
}
