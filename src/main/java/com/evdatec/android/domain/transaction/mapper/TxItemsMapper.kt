/*
 * Turns transaction history into a flat list for display, with a month header placed before each
 * run of entries from the same month. Sorting happens first, so each header is followed by all
 * transactions of that month.
 */
package com.evdatec.android.domain.transaction.mapper

import com.evdatec.android.domain.transaction.model.SortOrder
import com.evdatec.android.presentation.coin.model.TxListItem
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.TxHistoryObject
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class TxItemsMapper @Inject constructor() {

    fun mapToTxItem(
        data: List<TxHistoryObject>?,
        order: SortOrder = SortOrder.UNKNOWN
    ): List<TxListItem> {
        val dataList = mutableListOf<TxListItem>()
        // Starts at the current time, and the index == 0 test still forces a header for the first
        // entry when that entry falls in the current month.
        var lastDate = Calendar.getInstance()
        data?.let {
            // REVERSE sorts by timestamp from oldest to newest, while BASE and UNKNOWN sort from
            // newest to oldest. For example, two March entries and one February entry, sorted
            // newest first, give Month(Mar), Tx, Tx, Month(Feb), Tx.
            val sortedList = when {
                order == SortOrder.REVERSE -> it.sortedWith(compareBy {
                    it.timestamp
                })
                else -> it.sortedWith(compareByDescending {
                    it.timestamp
                })
            }
            sortedList.forEachIndexed { index, history ->
                val thisDate = Date(history.timestamp * 1000)
                val thisDateCal = Calendar.getInstance()
                thisDateCal.time = thisDate

                // A month header starts the list and precedes every change of month
                if (lastDate.get(Calendar.YEAR) != thisDateCal.get(Calendar.YEAR) ||
                    lastDate.get(Calendar.MONTH) != thisDateCal.get(Calendar.MONTH) ||
                    index == 0) {
                    // Moves only when a header is added, so later entries are compared with the
                    // month of the latest header.
                    lastDate.time = thisDate
                    dataList.add(TxListItem.Month(thisDate))
                }

                dataList.add(TxListItem.Transaction(history))
            }
        }
        // Null or empty input gives an empty list with no headers.
        return dataList
    }

}
