/*
 * Describes one selectable address option by name and type. It is parcelled as two strings, name
 * first and then type, and the creator reads them back in that same order. The creator throws
 * IllegalArgumentException if either string comes back null.
 */
package app.deposit3

import android.os.Parcel
import android.os.Parcelable

data class EvdaTecUiAddress(
    val name: String,
    val type: String
) : Parcelable {

    override fun toString(): String {
        return "EvdaTecUiAdress(name=$name, type=$type)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvdaTecUiAddress> = EvdaTecUiAddressCreator()
    }
    class EvdaTecUiAddressCreator : Parcelable.Creator<EvdaTecUiAddress> {
        override fun createFromParcel(parcel: Parcel): EvdaTecUiAddress {
            // The two reads run left to right, so the first string becomes name and the second
            // becomes type.
            return EvdaTecUiAddress(requireNotNull(parcel.readString()), requireNotNull(parcel.readString()))
        }

        override fun newArray(size: Int): Array<EvdaTecUiAddress?> {
            return arrayOfNulls(size)
        }
    }
}
