/*
 * Commands the reducer emits: cancel one order, or load a market's orders.
 */
package app.services

import market.MarketItem
import app.trading.OrderObject

sealed class OrdersAction {
    data class CancelOrder(val order: OrderObject) : OrdersAction()
    data class GetOrders(val item: MarketItem) : OrdersAction()
}
