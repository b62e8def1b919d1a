/*
 * Supports order-history screens by folding the user's filter choices into a header copy, keeping
 * only orders that every filter accepts, and deriving one BigDecimal sort key per order.
 * Subclasses call the protected helpers, while the sort key comes from the header's sort value and
 * uses getPrice to pick which limit price counts.
 */
package com.evdatec.android.presentation.order_history.mapper

import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilter
import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilterSortTypeValue
import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilterTypeValue
import com.evdatec.android.view.order_history.ui.model.OrderHistoryHeader
import java.math.BigDecimal

open class OrdersStateMapper {

    protected fun buildOrdersHeader(header: OrderHistoryHeader, filters: List<OrderHistoryFilter>): OrderHistoryHeader {
        if (filters.isEmpty()) return header
        // Filters are applied in list order on successive copies, so when two filters share a kind
        // the later one wins; with [Period A, Period B] the header ends with period B.
        var ordersHeader = header
        filters.forEach { filter ->
            ordersHeader = when (filter) {
                is OrderHistoryFilter.Action -> ordersHeader.copy(action = filter)
                is OrderHistoryFilter.Period -> ordersHeader.copy(period = filter)
                is OrderHistoryFilter.OrderType -> ordersHeader.copy(orderType = filter)
                is OrderHistoryFilter.Pair -> ordersHeader.copy(pair = filter)
                is OrderHistoryFilter.OrderSortType -> ordersHeader.copy(sort = filter)
            }
        }
        return ordersHeader
    }

    protected fun filterOrders(orders: List<OrderObject>, filters: List<OrderHistoryFilter>): List<OrderObject> {
        if (filters.isEmpty()) return orders
        val filteredOrders = mutableListOf<OrderObject>()
        orders.forEach { order ->
            var matches = true
            // Once any filter rejects the order, matches stays false, so an order is kept only
            // when every filter accepts it.
            filters.forEach { filter ->
                // Filter kinds other than action, pair and order type do not restrict the order
                val filterCondition = when (filter) {
                    is OrderHistoryFilter.Action -> filter.value.types.contains(order.tradeIntent)
                    is OrderHistoryFilter.Pair -> filter.value == null || filter.value == order.pair.toString()
                    is OrderHistoryFilter.OrderType -> filter.value == OrderHistoryFilterTypeValue.ALL_TYPES || order.orderType == filter.value.type
                    else -> true
                }
                if (!filterCondition) {
                    matches = false
                    return@forEach
                }
            }
            if (matches) {
                filteredOrders.add(order)
            }
        }
        return filteredOrders
    }

    /**
     * Returns the value compared for the header's chosen sort; creation date becomes its time
     * value, and a missing average or any unlisted sort kind yields zero.
     */
    private fun getSortField(header: OrderHistoryHeader, order: OrderObject, pair: CurrencyPairObject): BigDecimal {
        return when (header.sort.value) {
            OrderHistoryFilterSortTypeValue.CREATED_DATE -> BigDecimal.valueOf(order.createdTimestamp.time)
            OrderHistoryFilterSortTypeValue.AMOUNT -> order.orderedVolume
            OrderHistoryFilterSortTypeValue.AVERAGE -> order.getAverage(pair.priceScale) ?: BigDecimal.ZERO
            OrderHistoryFilterSortTypeValue.PRICE -> getPrice(order)
            OrderHistoryFilterSortTypeValue.TOTAL -> order.total
            else -> BigDecimal.ZERO
        }
    }

    /**
     * Trailing stop-loss and double-stop orders use the take-profit limit price, falling back to
     * the stop-loss one; other types use limitPrice, and a null result becomes zero.
     */
    private fun getPrice(order: OrderObject): BigDecimal {
        return when (order.orderType) {
            OrderObject.OrderType.TRAILING_SL, OrderObject.OrderType.DOUBLE_STOP -> order.tpLimitPrice ?: order.slLimitPrice
            else -> order.limitPrice
        } ?: BigDecimal.ZERO
    }
}
