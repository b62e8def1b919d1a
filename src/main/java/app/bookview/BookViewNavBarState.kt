/*
 * Carries the navigation bar title and moves it through a Parcel as a single string.
 */
package app.bookview

import android.os.Parcel
import android.os.Parcelable

data class BookViewNavBarState(
    val title: String,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
    }

    companion object {

        val EMPTY: BookViewNavBarState = BookViewNavBarState(title = "")

        @JvmField
        val CREATOR: Parcelable.Creator<BookViewNavBarState> = BookViewNavBarStateCreator()
    }

    class BookViewNavBarStateCreator : Parcelable.Creator<BookViewNavBarState> {
        /**
         * The non-null assertion throws if the parcel holds a null string at this position, which
         * writeToParcel never writes for this class.
         */
        override fun createFromParcel(source: Parcel) = BookViewNavBarState(
            title = source.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<BookViewNavBarState>(size)
    }
}
