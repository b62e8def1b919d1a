/*
 * Sorts order-book entries by price from lowest to highest using compareValues on their prices.
 */
package app.factory2

import app.orderbook.model.OrderBookEntry

@Suppress("ComparatorBlockBody")
internal class PriceAscComparator : Comparator<OrderBookEntry> {
    override fun compare(o1: OrderBookEntry, o2: OrderBookEntry): Int {
        return compareValues(o1.price, o2.price)
    }
}
