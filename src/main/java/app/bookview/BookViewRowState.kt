/*
 * Pairs an optional bid and an optional ask item for one order-book row and parcels them, marking
 * each side with a presence flag before its nested fields.
 */
package app.bookview

import android.os.Parcel
import android.os.Parcelable

data class BookViewRowState(
    val bidState: BookViewItemState?,
    val askState: BookViewItemState?,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Each side writes 0 when absent, or 1 followed by its item fields; for a missing bid and a
     * present ask the parcel holds 0, 1, price, amount, colorPercent.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        bidState.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        askState.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {

        val DEFAULT=BookViewRowState(BookViewItemState.DEFAULT,BookViewItemState.DEFAULT)
        @JvmField
        val CREATOR: Parcelable.Creator<BookViewRowState> = BookViewRowStateCreator()
    }

    class BookViewRowStateCreator : Parcelable.Creator<BookViewRowState> {
        /**
         * Arguments are evaluated in order, so the bid flag and bid fields are consumed before the
         * ask flag is read.
         */
        override fun createFromParcel(source: Parcel) = BookViewRowState(
            bidState = if (source.readInt() == 0) null else BookViewItemState.CREATOR.createFromParcel(source),
            askState = if (source.readInt() == 0) null else BookViewItemState.CREATOR.createFromParcel(source),
        )

        override fun newArray(size: Int) = arrayOfNulls<BookViewRowState>(size)
    }
}
