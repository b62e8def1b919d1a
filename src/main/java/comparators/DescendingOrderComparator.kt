/*
 * Swapping the arguments sorts TxHistoryObject items by largest timestamp first; null or any other
 * type fails the cast.
 */
package comparators

import app.withdraw.TxHistoryObject

class DescendingOrderComparator<T>: java.util.Comparator<Any> {
    override fun compare(o: Any?, o1: Any?): Int {
        return compareValues((o1 as TxHistoryObject).timestamp, (o as TxHistoryObject).timestamp)
    }
}
