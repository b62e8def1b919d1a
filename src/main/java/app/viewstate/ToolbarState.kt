/*
 * Pairs a title string resource id with a params string and parcels both, the Int first and then
 * the String, in the order ToolbarStateCreator reads them.
 */
package app.viewstate

import android.os.Parcel
import android.os.Parcelable
import com.evdatec.android.R

data class ToolbarState(val title: Int, val params: String) : Parcelable {
    /**
     * The one-argument constructor fills title with R.string.withdraw_detail_title, so EMPTY gets
     * that title with empty params.
     */
    constructor(params: String) : this(R.string.withdraw_detail_title, params)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ToolbarState> = ToolbarStateCreator()

        @JvmField
        val EMPTY = ToolbarState("")
    }

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(title)
        out.writeString(params)
    }

    class ToolbarStateCreator : Parcelable.Creator<ToolbarState> {

        override fun createFromParcel(source: Parcel): ToolbarState {
            return ToolbarState(source.readInt(), source.readString()!!)
        }

        override fun newArray(size: Int): Array<ToolbarState?> {
            return arrayOfNulls(size)
        }
    }
}
