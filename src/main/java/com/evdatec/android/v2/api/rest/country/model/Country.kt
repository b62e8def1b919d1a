/*
 * Holds one country as an id plus attributes, read by Gson and passed between Android components
 * as a Parcelable. Writing puts the id first and then the attributes, so reading must keep that
 * same order.
 */
package com.evdatec.android.v2.api.rest.country.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("id")
    val id: String,
    @SerializedName("attributes")
    val attributes: CountryAttributes
) : Parcelable {

    /**
     * Throws if the id read back is null, then reads the attributes from the same parcel position.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, CountryAttributes.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        attributes.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * Shared fallback instance with a null code.
         */
        val EMPTY = Country("", CountryAttributes(null, ""))

        @JvmField
        val CREATOR = object : Parcelable.Creator<Country> {
            override fun createFromParcel(parcel: Parcel) = Country(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Country>(size)
        }
    }
}
