/*
 * Holds one message string and parcels it as a single String; EMPTY, an instance with an empty
 * message, is the value WithdrawCoinViewState.DEFAULT puts in its transfer field.
 */
package app.viewstate

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class TransferViewState(val message: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferViewState> = TransferViewStateCreator()

        @JvmField
        val EMPTY = TransferViewState("")
    }

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
    }

    class TransferViewStateCreator : Creator<TransferViewState> {

        override fun createFromParcel(source: Parcel): TransferViewState {
            // The !! holds for parcels from writeToParcel, which never writes a null message.
            return TransferViewState(source.readString()!!)
        }

        override fun newArray(size: Int): Array<TransferViewState?> {
            return arrayOfNulls(size)
        }
    }
}
