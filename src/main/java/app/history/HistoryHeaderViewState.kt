/*
 * Holds a history section heading as one title string and makes it Parcelable by writing and
 * reading that single string. Two fixed headings serve as sample keys for the grouped history
 * state.
 */
package app.history

import android.os.Parcel
import android.os.Parcelable

data class HistoryHeaderViewState(
    val title: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
    }

    internal class HistoryHeaderCreator : Parcelable.Creator<HistoryHeaderViewState> {
        override fun createFromParcel(parcel: Parcel): HistoryHeaderViewState {
            // Reads back the one string that writeToParcel wrote; the !! throws if the parcel
            // holds null at that position.
            return HistoryHeaderViewState(
                title = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HistoryHeaderViewState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HistoryHeaderViewState> = HistoryHeaderCreator()

        val JUNE = HistoryHeaderViewState(
            title = "June"
        )

        val JULY = HistoryHeaderViewState(
            title = "July"
        )
    }
}
