/*
 * Carries the values for a limits display (message and colour resource ids, three limit texts,
 * progress bar bounds and a reached flag) and flattens them to a Parcel and back. writeToParcel
 * and LimitsViewStateCreator.createFromParcel must handle the nine fields in the same order and
 * with the same types, because a Parcel stores no field names.
 */
package app.viewstate

import android.os.Parcel
import android.os.Parcelable

data class LimitsViewState(val message: Int,
                           val bgColorRes: Int,
                           val progressColorRes: Int,
                           val maxLimit: String,
                           val currentUsed: String,
                           val leftLimit: String,
                           val progressMax: Int,
                           val progressCurrent: Int,
                           val isLimitReached: Boolean) :
        Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LimitsViewState> = LimitsViewStateCreator()
    }

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(message)
        out.writeInt(bgColorRes)
        out.writeInt(progressColorRes)
        out.writeString(maxLimit)
        out.writeString(currentUsed)
        out.writeString(leftLimit)
        out.writeInt(progressMax)
        out.writeInt(progressCurrent)
        // The Boolean is written as an Int, 1 for true and 0 for false; the creator reads any
        // non-zero value as true.
        out.writeInt(if (isLimitReached) 1 else 0)
    }

    class LimitsViewStateCreator : Parcelable.Creator<LimitsViewState> {

        override fun createFromParcel(source: Parcel): LimitsViewState {
            return LimitsViewState(source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<LimitsViewState?> {
            return arrayOfNulls(size)
        }
    }

}
