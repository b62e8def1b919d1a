/*
 * Sorts TxHistoryObject items by smallest timestamp first; null or any other type fails the cast.
 */
package comparators

import app.withdraw.TxHistoryObject

class AscendingOrderComparator<T >  :Comparator<Any> {
    override fun compare(o: Any?, o1: Any?): Int {
        return compareValues((o as TxHistoryObject).timestamp, (o1 as TxHistoryObject).timestamp)
    }
}
