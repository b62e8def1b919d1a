/*
 * Orders history objects by their date, earliest first, through compareValues.
 */
package app.items

import history2.HistoryObject

internal class HistoryDateComparator : Comparator<HistoryObject> {
    override fun compare(h1: HistoryObject, h2: HistoryObject): Int {
        return compareValues(h1.date, h2.date)
    }
}
