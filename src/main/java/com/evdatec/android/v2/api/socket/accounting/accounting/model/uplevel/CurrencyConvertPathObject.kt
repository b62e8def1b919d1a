/*
 * Holds a conversion path string and whether that path is available. It is flattened into a Parcel
 * as the string followed by an int flag.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel

import android.os.Parcel
import android.os.Parcelable

data class CurrencyConvertPathObject(
    val convertPath: String,
    val isAvailable: Boolean
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyConvertPathObject> = object : Parcelable.Creator<CurrencyConvertPathObject> {
            override fun createFromParcel(parcel: Parcel): CurrencyConvertPathObject {
                // The Boolean is rebuilt from the int that follows the string: any nonzero value
                // is true. This matches the 1 or 0 written below.
                return CurrencyConvertPathObject(
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CurrencyConvertPathObject?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(convertPath)
        parcel.writeInt(if (isAvailable) 1 else 0)
    }
}
