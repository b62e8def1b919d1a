/*
 * Merges filter changes into an order-history filter header, and screens a list of orders against
 * a list of filters. applyChanges replaces the header slot that matches each incoming item's kind.
 * filterMatching keeps an order only when every filter in the list accepts it. Both functions
 * return their first argument unchanged when the second is empty.
 */
package app.auth.filter

import app.orderfilter2.FilterItem
import app.orderfilter2.OrderHistoryHeader
import app.orderfilter2.OrderTypeKind
import app.trading.OrderObject

object ChangeFilter {

    /**
     * Items are applied in list order, each on a fresh copy. A kind that appears twice therefore
     * ends with the later item: [Period a, Period b] leaves period = b.
     */
    fun applyChanges(
        filters: OrderHistoryHeader,
        changes: List<FilterItem>
    ): OrderHistoryHeader {
        if (changes.isEmpty()) {
            return filters
        }

        var result = filters

        for (filterItem in changes) {
            // This when has no else branch, so a new FilterItem subtype stops this from compiling
            // until a branch is added here.
            result = when (filterItem) {
                is FilterItem.Action -> result.copy(
                    action = filterItem
                )
                is FilterItem.Period -> result.copy(
                    period = filterItem
                )
                is FilterItem.OrderType -> result.copy(
                    orderType = filterItem
                )
                is FilterItem.Pair -> result.copy(
                    pair = filterItem
                )
                is FilterItem.OrderSortType -> result.copy(
                    sort = filterItem
                )
            }
        }

        return result
    }

    fun filterMatching(
        orders: List<OrderObject>,
        filters: List<FilterItem>
    ): List<OrderObject> {
        if (filters.isEmpty()) {
            return orders
        }

        val newOrders = ArrayList<OrderObject>()

        for (order in orders) {
            var isUp = true

            // Filters are ANDed. Period and OrderSortType items reach the else branch and never
            // reject an order. Every filter is still evaluated after one fails.
            for (filter in filters) {
                val matches = when (filter) {
                    is FilterItem.Action -> {
                        filter.value.types.contains(
                            order.tradeIntent
                        )
                    }
                    is FilterItem.Pair -> {
                        val pair = filter.value

                        // A null pair accepts every order; otherwise the value must equal the
                        // order pair's string form exactly.
                        pair == null || pair == order.pair.toString()
                    }
                    is FilterItem.OrderType -> {
                        val type = filter.value

                        // ALL_TYPES is compared by identity and accepts any order type.
                        type === OrderTypeKind.ALL_TYPES || order.orderType == filter.value.type
                    }
                    // Any other filter kind does not restrict the order
                    else -> true
                }

                isUp = isUp and matches
            }

            if (isUp) {
                newOrders.add(order)
            }
        }

        return newOrders
    }
}
