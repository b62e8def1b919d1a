/*
 * Gson-mapped country record made of an id and a nested attributes object, and Parcelable so it
 * can travel in Bundles or Intents. writeToParcel and CREATOR must handle the fields in the same
 * order, with the attributes written inline after the id.
 */
package app.model.country

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("id")
    val id: String,
    @SerializedName("attributes")
    val attributes: CountryAttributes,
) : Parcelable {

    companion object {
        /**
         * Shared non-null country with an empty id, an empty name and a null code.
         */
        @JvmField
        val EMPTY: Country = Country(
            id = "",
            attributes = CountryAttributes(
                code = null, name = ""
            )
        )

        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<Country> = object : Parcelable.Creator<Country> {

            // Reads the id, then the attributes, mirroring writeToParcel. A null id in the parcel
            // makes the !! throw a NullPointerException.
            override fun createFromParcel(parcel: Parcel) = Country(
                id = parcel.readString()!!,
                attributes = CountryAttributes.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<Country?> = arrayOfNulls(size)

        }
    }

    //<editor-fold desc="Parcelable">
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // The attributes are flattened into the same parcel rather than written as a nested
        // Parcelable, which is why CREATOR reads them straight through CountryAttributes.CREATOR.
        attributes.writeToParcel(dest, flags)
    }
    //</editor-fold>

}
