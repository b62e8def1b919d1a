/*
 * Turns order lists and filter choices into OrderHistoryView.State.Data for the history screen.
 * mapToState builds a fresh state, mergeWithState appends another batch of orders, and
 * mergeWithFilter replaces one filter. Each of them filters the kept raw orders with the inherited
 * filterOrders and rebuilds the display list through buildItemsList, which puts date headers
 * between order rows. The merge methods return any non-Data state unchanged.
 */
package com.evdatec.android.presentation.order_history.done.mapper

import com.evdatec.android.presentation.order_history.done.OrderHistoryView
import com.evdatec.android.presentation.order_history.mapper.OrdersStateMapper
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilter
import com.evdatec.android.view.order_history.ui.model.OrderHistoryHeader
import com.evdatec.android.view.order_history.ui.model.OrderHistoryRvItem
import com.evdatec.android.view.order_history.ui.model.OrderHistoryScreenTab
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class HistoryOrdersStateMapper @Inject constructor() : OrdersStateMapper() {

    /**
     * Date headers leave out the year for orders from the current year and include it for any
     * other year; see buildItemsList.
     */
    private val dayDateFormatter = SimpleDateFormat("dd MMMM", Locale.getDefault())
    private val yearDateFormatter = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())

    fun mapToState(
        state: OrderHistoryView.State,
        orders: List<OrderObject>,
        pair: CurrencyPairObject
    ): OrderHistoryView.State {
        // Any non-Data state gives null here, so the previous header and filters are not carried
        // over.
        val data = state as? OrderHistoryView.State.Data
        // Fall back to a default header when there is no previous header to rebuild
        val header = data?.let { buildOrdersHeader(it.header, it.filters) } ?: run {
            // The default pair filter is written as base/quote; for example, BTC and USD give
            // BTC/USD.
            val defaultFilter = OrderHistoryFilter.Pair(
                value = pair.baseCurrency + "/" + pair.quoteCurrency
            )
            OrderHistoryHeader(
                screenType = data?.header?.screenType ?: OrderHistoryScreenTab.ORDER_HISTORY,
                pair = defaultFilter
            )
        }
        // Filters carry over from a previous Data state; otherwise an empty filter list is used.
        val filters = data?.filters ?: emptyList()
        return OrderHistoryView.State.Data(
            header = header,
            items = buildItemsList(filterOrders(orders, filters), pair),
            orders = orders,
            filters = filters
        )
    }

    fun mergeWithState(
        state: OrderHistoryView.State,
        orders: List<OrderObject>,
        pair: CurrencyPairObject
    ): OrderHistoryView.State {
        return when (state) {
            is OrderHistoryView.State.Data -> {
                // New orders are appended after the existing ones with no deduplication, so an
                // order received twice is listed twice.
                val new = state.orders + orders
                val filtered = filterOrders(new, state.filters)
                val items = buildItemsList(filtered, pair)
                // Header and filters stay as they were; only the raw orders and the display items
                // change.
                state.copy(items = items, orders = new)
            }
            else -> state
        }
    }

    fun mergeWithFilter(
        state: OrderHistoryView.State,
        newFilter: OrderHistoryFilter,
        pair: CurrencyPairObject
    ): OrderHistoryView.State {
        return when (state) {
            is OrderHistoryView.State.Data -> {
                // Only one filter per subclass is kept. A new filter of the same class, such as
                // another Pair, replaces the old one, and the new filter goes at the end.
                val filters = state.filters.filter {
                    it::class != newFilter::class
                } + newFilter

                val items = buildItemsList(
                    filterOrders(state.orders, filters),
                    pair
                )

                val header = buildOrdersHeader(state.header, filters)
                state.copy(header = header, items = items, filters = filters)
            }
            else -> state
        }
    }

    private fun buildItemsList(
        orders: List<OrderObject>,
        pair: CurrencyPairObject
    ): List<OrderHistoryRvItem> {
        val list = mutableListOf<OrderHistoryRvItem>()
        // Calendar uses the default time zone, so day boundaries follow the device settings.
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        // A day is encoded as year*1000 + day of year; for example, 5 February 2024 gives 2024036.
        // The value is unique because the day of year never exceeds 366. Starting from today means
        // orders from today get no header.
        var day = currentYear * 1000 + calendar.get(Calendar.DAY_OF_YEAR)
        orders.forEach { order ->
            calendar.time = order.createdTimestamp
            val orderDay = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR)
            // Insert a date header whenever the day changes
            if (day != orderDay) {
                val date = if (calendar.get(Calendar.YEAR) != currentYear) {
                    yearDateFormatter.format(order.createdTimestamp)
                } else {
                    dayDateFormatter.format(order.createdTimestamp)
                }
                list.add(OrderHistoryRvItem.OrderHistoryDateItem(date))
                day = orderDay
            }
            // Each order row carries the pair's price and volume scales and its price for display.
            list.add(
                OrderHistoryRvItem.OrderHistoryOrderItem(
                    order = order,
                    priceScale = pair.priceScale,
                    volumeScale = pair.volumeScale,
                    price = pair.price
                )
            )
        }
        return list
    }
}
