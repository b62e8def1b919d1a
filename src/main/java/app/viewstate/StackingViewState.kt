/*
 * Holds one Int, a message resource id, and parcels it as a single Int that
 * StackingViewStateCreator reads back from the same position.
 */
package app.viewstate

import android.os.Parcel
import android.os.Parcelable

data class StackingViewState(val messageRes: Int) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StackingViewState> = StackingViewStateCreator()
    }

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(messageRes)
    }

    class StackingViewStateCreator : Parcelable.Creator<StackingViewState> {

        override fun createFromParcel(source: Parcel): StackingViewState {
            return StackingViewState(source.readInt())
        }

        override fun newArray(size: Int): Array<StackingViewState?> {
            return arrayOfNulls(size)
        }
    }
}
