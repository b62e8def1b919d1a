/*
 * Parcelable key wrapping one list index; only that Int is written, and CREATOR rebuilds an equal
 * key from it.
 */
package app.lazy2

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("BanParcelableUsage")
data class DefaultLazyKey(val index: Int) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(index)

    private class DefaultLazyKeyCreator : Parcelable.Creator<DefaultLazyKey> {
        override fun createFromParcel(source: Parcel) = DefaultLazyKey(source.readInt())
        override fun newArray(size: Int) = arrayOfNulls<DefaultLazyKey?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultLazyKey> =
            DefaultLazyKeyCreator()
    }
}
