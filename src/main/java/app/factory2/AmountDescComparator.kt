/*
 * Sorts order-book entries by amount from largest to smallest by swapping the arguments to
 * compareValues.
 */
package app.factory2

import app.orderbook.model.OrderBookEntry

@Suppress("ComparatorBlockBody")
internal class AmountDescComparator : Comparator<OrderBookEntry> {
    override fun compare(o1: OrderBookEntry, o2: OrderBookEntry): Int {
        return compareValues(o2.amount, o1.amount)
    }
}
