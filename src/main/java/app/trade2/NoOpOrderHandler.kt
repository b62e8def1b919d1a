/*
 * Accepts an order history item and ignores it; it is used for open-order row clicks.
 */
package app.trade2

import app.orderfilter2.OrderHistoryState

object NoOpOrderHandler : Function1<OrderHistoryState.OrderHistoryItem, Unit> {
    override fun invoke(item: OrderHistoryState.OrderHistoryItem) {  }
}
