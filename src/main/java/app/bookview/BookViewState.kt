/*
 * Models the whole order-book screen as a nav bar, a title, a list of rows, an optional error
 * message and a loading flag, and parcels it by calling each child state's own writeToParcel and
 * creator in a fixed order. The writer and the creator below must keep the same sequence, since a
 * Parcel stores values without field names.
 */
package app.bookview

import android.os.Parcel
import android.os.Parcelable

data class BookViewState(
    val topBarState: BookViewNavBarState,
    val titleState: BookViewTitleState,
    val itemsStates: List<BookViewRowState>,
    val errorMessage: String?,
    val isLoading: Boolean,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        topBarState.writeToParcel(dest, flags)
        titleState.writeToParcel(dest, flags)
        // The row count is written first so the creator knows how many rows to read; with three
        // rows the parcel holds 3, then three row encodings.
        dest.writeInt(itemsStates.size)
        for (row in itemsStates) {
            row.writeToParcel(dest, flags)
        }
        dest.writeString(errorMessage)
        // The boolean is stored as an int; the creator treats any nonzero value as true.
        dest.writeInt(if (isLoading) 1 else 0)
    }

    companion object {

        /**
         * Starting state: no rows, no error, and loading shown.
         */
        val DEFAULT = BookViewState(
            topBarState = BookViewNavBarState.EMPTY,
            titleState = BookViewTitleState.EMPTY,
            itemsStates = emptyList(),
            errorMessage = null,
            isLoading = true,
        );
        @JvmField
        val CREATOR: Parcelable.Creator<BookViewState> = BookViewStateCreator()

        init {
            // The list is built here but not kept.
            listOf(
                BookViewRowState.DEFAULT,
                BookViewRowState.DEFAULT,
                BookViewRowState.DEFAULT,
                BookViewRowState.DEFAULT
            )
        }
    }

    class BookViewStateCreator : Parcelable.Creator<BookViewState> {
        override fun createFromParcel(source: Parcel): BookViewState {
            return BookViewState(
                topBarState = BookViewNavBarState.CREATOR.createFromParcel(source),
                titleState = BookViewTitleState.CREATOR.createFromParcel(source),
                itemsStates = run {
                    // The count also sets the list's initial capacity.
                    val size = source.readInt()
                    val result = ArrayList<BookViewRowState>(size)
                    for (i in 0 until size) {
                        result.add(BookViewRowState.CREATOR.createFromParcel(source))
                    }
                    result
                },
                errorMessage = source.readString(),
                isLoading = source.readInt() != 0,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<BookViewState?>(size)
    }
}
