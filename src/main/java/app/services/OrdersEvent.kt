/*
 * Events for the orders reducer: a start with a market, a cancel request, a filter change, and the
 * loaded open and finished order lists for a market.
 */
package app.services

import adapter.ListItem
import market.MarketItem
import trade.phase.Phase
import app.trading.OrderObject

sealed class OrdersEvent {
    data class Init(val item: MarketItem? = null) : OrdersEvent()
    data class CancelOrderRequested(val order: OrderObject) : OrdersEvent()
    data class OrderFilterChanged(val filter: Phase) : OrdersEvent()

    sealed class OrdersResult : OrdersEvent() {
        data class Success(
            val orders: List<ListItem>,
            val ordersDone: List<ListItem>,
            val item: MarketItem
        ) : OrdersResult()
    }
}
