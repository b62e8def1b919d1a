/*
 * Defines the two row kinds of the order history list, both ListItem: an order row, which carries
 * integer price and volume scales and a BigDecimal price, and a date row, which carries a date
 * string.
 */
package app.orderfilter2

import app.list.ListItem
import app.trading.OrderObject
import java.math.BigDecimal

sealed class OrderHistoryItem : ListItem {

    data class OrderHistoryOrderItem(
        val order: OrderObject,
        val priceScale: Int,
        val volumeScale: Int,
        val price: BigDecimal
    ) : OrderHistoryItem()

    data class OrderHistoryDateItem(
        val date: String
    ) : OrderHistoryItem()

}
