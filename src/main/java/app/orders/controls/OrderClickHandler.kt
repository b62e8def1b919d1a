/*
 * Looks up the clicked adapter position and forwards the order id to the owner's onItemClick; rows
 * that are not orders are ignored.
 */
package app.orders.controls

import app.trade.order2.TradeOrderState

class OrderClickHandler(private val owner: OrderListController): (Int) -> Unit {
    override fun invoke(position: Int) {
        val item = owner.adapter.items[position]
        if (item is TradeOrderState.OrderItem) {
            owner.onItemClick(item.order.orderId)
        }
    }

}
