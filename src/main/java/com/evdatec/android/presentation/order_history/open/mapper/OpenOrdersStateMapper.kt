/*
 * Builds and updates the open-orders screen state by filtering the open orders held in Orders and
 * wrapping each one as a TradeRvItem.OrderItem bound to the currency pair. Every update keeps two
 * lists in step: the raw Orders and the displayed items. Items are always rebuilt from the raw
 * Orders list. Cancellations remove orders from both lists, and a filter change rebuilds the
 * header and items from the raw list. Every method except mapToState returns any non-Data state
 * unchanged.
 */
package com.evdatec.android.presentation.order_history.open.mapper

import com.evdatec.android.presentation.order_history.done.mapper.Orders
import com.evdatec.android.presentation.order_history.mapper.OrdersStateMapper
import com.evdatec.android.presentation.order_history.open.OpenOrdersView
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.view.base.rv.BaseItem
import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilter
import com.evdatec.android.view.order_history.ui.model.OrderHistoryHeader
import com.evdatec.android.view.trade.ui.model.TradeRvItem

import javax.inject.Inject

class OpenOrdersStateMapper @Inject constructor() : OrdersStateMapper() {

    /**
     * Applies the filters already in state to the fresh orders and leaves the header as it is. A
     * null open-order list yields no items.
     */
    fun mapToState(state: OpenOrdersView.State.Data, orders: Orders, currencyPair: CurrencyPairObject): OpenOrdersView.State {
        val items = filterOrders(orders.openOrders ?: emptyList(), state.filters).map { TradeRvItem.OrderItem(it, currencyPair) }
        return state.copy(items = items, orders = orders, pair = currencyPair)
    }

    fun mergeWithCanceledOrder(order: OrderObject, state: OpenOrdersView.State): OpenOrdersView.State {
        if (state !is OpenOrdersView.State.Data) return state
        val orders = state.orders
        // The raw list must also drop the order, because mergeWithNewFilter rebuilds items from it
        // and would otherwise show the cancelled order again. A null list stays null.
        val newOrders = orders.copy(openOrders = orders.openOrders?.filter { it.id != order.id })
        val items = state.items.mapNotNull {
            if (it is TradeRvItem.OrderItem && it.order.id == order.id) null else it
        }
        return state.copy(
            items = items,
            orders = newOrders
        )
    }

    /**
     * This does the same removal as the OrderObject overload, matched by id alone.
     */
    fun mergeWithCanceledOrder(orderId: Long, state: OpenOrdersView.State): OpenOrdersView.State {
        if (state !is OpenOrdersView.State.Data) return state
        val orders = state.orders
        val newOrders = orders.copy(openOrders = orders.openOrders?.filter { it.id != orderId })
        val items = state.items.mapNotNull {
            if (it is TradeRvItem.OrderItem && it.order.id == orderId) null else it
        }
        return state.copy(
            items = items,
            orders = newOrders
        )
    }

    /**
     * Removes in one pass every order whose id is in the set. An empty set leaves the content
     * unchanged.
     */
    fun mergeWithCanceledOrders(orderIds: Set<Long>, state: OpenOrdersView.State): OpenOrdersView.State {
        if (state !is OpenOrdersView.State.Data) return state
        val orders = state.orders
        val newOrders = orders.copy(openOrders = orders.openOrders?.filter { it.id !in orderIds })
        val items = state.items.mapNotNull {
            if (it is TradeRvItem.OrderItem && it.order.id in orderIds) null else it
        }
        return state.copy(
            items = items,
            orders = newOrders
        )
    }

    fun mergeWithNewFilter(state: OpenOrdersView.State, newFilter: OrderHistoryFilter): OpenOrdersView.State {
        if (state !is OpenOrdersView.State.Data) return state

        // A new filter replaces any existing filter of the same type
        val oldFilters = state.filters.filter { it::class != newFilter::class }
        val filters = oldFilters + newFilter

        val header = buildOrdersHeader(state.header, filters)
        val items = filterOrders(state.orders.openOrders ?: emptyList(), filters).map { TradeRvItem.OrderItem(it, state.pair) }
        return state.copy(
            header = header,
            items = items,
            filters = filters
        )
    }
}
