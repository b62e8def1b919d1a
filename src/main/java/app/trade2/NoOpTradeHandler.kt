/*
 * Ignores the OrderObject it receives; it serves as the order popup's receiver.
 */
package app.trade2

import app.trading.OrderObject

object NoOpTradeHandler : Function1<OrderObject, Unit> {
    override fun invoke(order: OrderObject) {  }
}
