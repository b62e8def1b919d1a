/*
 * Holds one order-book side's price and amount as text plus a color fraction, and flattens them
 * into an Android Parcel and back.
 */
package app.bookview

import android.os.Parcel
import android.os.Parcelable

data class BookViewItemState(
    val price: String,
    val amount: String,
    val colorPercent: Float,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes price, amount, then colorPercent; createFromParcel reads in that same order, so
     * reordering either side corrupts every field after the change.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(price)
        dest.writeString(amount)
        dest.writeFloat(colorPercent)
    }

    companion object {

        val DEFAULT: BookViewItemState = BookViewItemState(
            price = "123.123",
            amount = "123.123",
            colorPercent = 0.8f,
        )

        @JvmField
        val CREATOR: Parcelable.Creator<BookViewItemState> = BookViewItemStateCreator()
    }

    class BookViewItemStateCreator : Parcelable.Creator<BookViewItemState> {
        override fun createFromParcel(source: Parcel) = BookViewItemState(
            price = source.readString()!!,
            amount = source.readString()!!,
            colorPercent = source.readFloat(),
        )

        override fun newArray(size: Int) = arrayOfNulls<BookViewItemState>(size)
    }
}
