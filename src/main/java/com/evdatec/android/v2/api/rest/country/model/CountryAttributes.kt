/*
 * Holds a country's optional code and required name, read by Gson and written into parcels by
 * Country. The code is written before the name, and the parcel constructor reads them in that
 * order, so both sides must change together.
 */
package com.evdatec.android.v2.api.rest.country.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CountryAttributes(
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String
) : Parcelable {
    /**
     * Throws if the name read back is null.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CountryAttributes> {
            override fun createFromParcel(parcel: Parcel) = CountryAttributes(parcel)

            override fun newArray(size: Int) = arrayOfNulls<CountryAttributes>(size)
        }
    }
}
