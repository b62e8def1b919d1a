/*
 * Pairs a title string resource id with an enabled flag and parcels them as two Ints; DEFAULT uses
 * R.string.limits_withdraw_title and starts disabled.
 */
package app.viewstate

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.evdatec.android.R

data class WithdrawButtonState(val title: Int, val isEnabled: Boolean) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawButtonState> = WithdrawButtonStateCreator()

        @JvmField
        val DEFAULT = WithdrawButtonState(R.string.limits_withdraw_title, false)
    }

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(title)
        // isEnabled is written as 1 or 0, and the creator turns any non-zero Int back into true;
        // title must come first because the creator reads it first.
        out.writeInt(if (isEnabled) 1 else 0)
    }

    class WithdrawButtonStateCreator : Creator<WithdrawButtonState> {

        override fun createFromParcel(source: Parcel): WithdrawButtonState {
            return WithdrawButtonState(source.readInt(), source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<WithdrawButtonState?> {
            return arrayOfNulls(size)
        }
    }

}
