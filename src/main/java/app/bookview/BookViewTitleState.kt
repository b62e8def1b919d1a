/*
 * Holds the quote currency shown in the title and parcels it as one string.
 */
package app.bookview

import android.os.Parcel
import android.os.Parcelable

data class BookViewTitleState(
    val quoteCurrency: String,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(quoteCurrency)
    }

    companion object {

        val EMPTY: BookViewTitleState = BookViewTitleState(quoteCurrency = "")

        @JvmField
        val CREATOR: Parcelable.Creator<BookViewTitleState> = BookViewTitleStateCreator()
    }

    class BookViewTitleStateCreator : Parcelable.Creator<BookViewTitleState> {
        /**
         * Reads the single string written by writeToParcel; the non-null assertion throws if that
         * slot holds null.
         */
        override fun createFromParcel(source: Parcel) = BookViewTitleState(
            quoteCurrency = source.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<BookViewTitleState>(size)
    }
}
