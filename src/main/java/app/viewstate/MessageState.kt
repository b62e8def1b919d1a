/*
 * Wraps one message string so it can pass through a Parcel; writeToParcel writes it and
 * MessageStateCreator reads it back as the only value.
 */
package app.viewstate

import android.os.Parcel
import android.os.Parcelable

data class MessageState(val message: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageState> = MessageStateCreator()
    }

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
    }

    class MessageStateCreator : Parcelable.Creator<MessageState> {

        override fun createFromParcel(source: Parcel): MessageState {
            // The !! relies on writeToParcel having written the non-null message.
            return MessageState(source.readString()!!)
        }

        override fun newArray(size: Int): Array<MessageState?> {
            return arrayOfNulls(size)
        }
    }
}
