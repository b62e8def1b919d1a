/*
 * Holds the history screen as an ordered map from section headers to their transaction rows and
 * parcels it as nested counts. The writer emits the section count, then for each section its
 * header, item count and items, delegating to the header and item writers. The creator reads the
 * same sequence back through their CREATORs.
 */
package app.history

import android.os.Parcel
import android.os.Parcelable

data class HistoryViewState(
    val historyList: Map<HistoryHeaderViewState, List<HistoryItemViewState>>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(historyList.size)
            historyList.forEach { (headerState, items) ->
                headerState.writeToParcel(dest, flags)
                writeInt(items.size)
                items.forEach { item -> item.writeToParcel(dest, flags) }
            }
        }
    }

    internal class HistoryViewCreator : Parcelable.Creator<HistoryViewState> {
        override fun createFromParcel(parcel: Parcel): HistoryViewState {
            // For EMPTY the writer emits only a 0, so the loop below never runs and the result is
            // an empty map.
            val mapSize = parcel.readInt()
            // LinkedHashMap keeps sections in parcel order, so the rebuilt map iterates in the
            // order they were written. SAMPLE parcels as 2, June, 2, two rows, July, 2, two rows.
            val list = LinkedHashMap<HistoryHeaderViewState, List<HistoryItemViewState>>(mapSize).apply {
                repeat(times = mapSize) {
                    val header = HistoryHeaderViewState.CREATOR.createFromParcel(parcel)
                    val historyItemsListSize = parcel.readInt()
                    val historyItemsList = ArrayList<HistoryItemViewState>(historyItemsListSize)
                    for (i in 0 until historyItemsListSize) {
                        historyItemsList.add(HistoryItemViewState.CREATOR.createFromParcel(parcel))
                    }
                    put(header, historyItemsList)
                }
            }
            return HistoryViewState(list)
        }

        override fun newArray(size: Int): Array<HistoryViewState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HistoryViewState> = HistoryViewCreator()

        val EMPTY = HistoryViewState(
            historyList = emptyMap()
        )

        val SAMPLE = HistoryViewState(
            historyList = mapOf(
                HistoryHeaderViewState.JUNE to listOf(
                    HistoryItemViewState.DEPOSIT_SAMPLE,
                    HistoryItemViewState.WITHDRAW_SAMPLE,
                ),
                HistoryHeaderViewState.JULY to listOf(
                    HistoryItemViewState.DEPOSIT_SAMPLE,
                    HistoryItemViewState.WITHDRAW_SAMPLE,
                ),
            )
        )
    }
}
