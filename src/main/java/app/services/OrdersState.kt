/*
 * Orders state is either Idle or Data, which holds a market's open and finished orders and the
 * active filter.
 */
package app.services

import adapter.ListItem
import market.MarketItem
import trade.phase.Phase

sealed class OrdersState {
    object Idle : OrdersState()
    data class Data(
        val item: MarketItem,
        val orders: List<ListItem>,
        val ordersDone: List<ListItem>,
        val ordersFilter: Phase
    ) : OrdersState()
}
