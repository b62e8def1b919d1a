/*
 * Immutable record of one deal for an order: pair, price, intent, traded volumes and two fees.
 */
package app.trading

import model.TradingPair
import java.math.BigDecimal
import java.util.Date

data class DealObject(
	val timestamp: Date,
	val orderId: Long,
	val pair: TradingPair,
	val price: BigDecimal,
	val tradeIntent: OrderObject.TradeIntent,
	val sellVolume: BigDecimal,
	val buyVolume: BigDecimal,
	val feeQuoted: BigDecimal,
	val feeExt: BigDecimal,
)
