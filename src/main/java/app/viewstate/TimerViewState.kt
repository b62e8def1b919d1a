/*
 * Holds one message string for a timer display and parcels it as a single String; DEFAULT is an
 * instance with the text "-:--", which WithdrawCoinViewState.DEFAULT uses for its timer field.
 */
package app.viewstate

import android.os.Parcel
import android.os.Parcelable

data class TimerViewState(val message: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimerViewState> = TimerViewStateCreator()

        @JvmField
        val DEFAULT = TimerViewState("-:--")
    }

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
    }

    class TimerViewStateCreator : Parcelable.Creator<TimerViewState> {

        override fun createFromParcel(source: Parcel): TimerViewState {
            // The !! relies on writeToParcel always writing a non-null message.
            return TimerViewState(source.readString()!!)
        }

        override fun newArray(size: Int): Array<TimerViewState?> {
            return arrayOfNulls(size)
        }
    }
}
