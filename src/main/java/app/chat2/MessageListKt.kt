/*
 * Helpers that build a new orders view state from an old one. withMessages rebuilds the item list
 * from open orders that pass the state's filters, and the two remove functions drop one order by
 * id from both the done orders and the item list. States other than LoadedState come back
 * unchanged.
 */
package app.chat2

import app.auth.filter.ChangeFilter
import app.currency3.CurrencyPair
import app.di.singletons.OrdersData
import app.orders.OrdersContract.ViewState
import app.trade.order2.TradeOrderState.OrderItem
import app.trading.OrderObject

fun withMessages(
    state: ViewState.LoadedState,
    orders: OrdersData,
    pair: CurrencyPair,
): ViewState.LoadedState {
    // Null open orders count as an empty list, which gives no items.
    val filteredOrders = ChangeFilter.filterMatching(orders.openOrders ?: emptyList(), state.filters)
    val items = filteredOrders.map { OrderItem(it, pair) }
    return state.copy(items = items, orders = orders, pair = pair)
}

fun removeMessageById(
    orderId: Long,
    state: ViewState,
): ViewState {
    if (state !is ViewState.LoadedState) return state

    val updatedOrders = state.orders
        .withDoneOrders(
            state.orders.doneOrders?.filter { it.orderId != orderId },
        )
    val updatedItems = state.items.filterNot { it is OrderItem && it.order.orderId == orderId }

    return state.copy(items = updatedItems, orders = updatedOrders)
}

fun removeMessage(
    order: OrderObject,
    state: ViewState,
): ViewState {
    if (state !is ViewState.LoadedState) return state

    val updatedOrders = state.orders
        .withDoneOrders(
            state.orders.doneOrders?.filter { it.orderId != order.orderId },
        )
    val updatedItems = state.items.filterNot {
        it is OrderItem && it.order.orderId == order.orderId
    }

    return state.copy(items = updatedItems, orders = updatedOrders)
}
