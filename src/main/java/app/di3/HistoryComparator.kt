/*
 * Orders history entries by ascending timestamp, for sorting the history list.
 */
package app.di3

import app.withdraw.TxHistoryObject

class HistoryComparator : Comparator<TxHistoryObject> {
    override fun compare(a: TxHistoryObject, b: TxHistoryObject): Int {
        return compareValues(a.timestamp, b.timestamp)
    }
}
