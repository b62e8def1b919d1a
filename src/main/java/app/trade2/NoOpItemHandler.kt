/*
 * Accepts a TradeOrderState order item and does nothing with it.
 */
package app.trade2

import app.trade.order2.TradeOrderState

object NoOpItemHandler : Function1<TradeOrderState.OrderItem, Unit> {
    override fun invoke(item: TradeOrderState.OrderItem) {  }
}
