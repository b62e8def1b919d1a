/*
 * Gson-mapped country details, a nullable code and a required name, flattened into a parcel as two
 * strings in code-then-name order.
 */
package app.model.country

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CountryAttributes(
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String,
) : Parcelable {

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<CountryAttributes> = object : Parcelable.Creator<CountryAttributes> {

            // The code can come back null, since writeString accepts null. The name is forced
            // non-null and throws if a null was stored.
            override fun createFromParcel(parcel: Parcel) = CountryAttributes(
                code = parcel.readString(),
                name = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<CountryAttributes?> = arrayOfNulls(size)

        }
    }

    //<editor-fold desc="Parcelable">
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order must match createFromParcel: code first, then name.
        dest.writeString(code)
        // Gson can leave name null despite its non-null type; it writes fine here but fails on
        // read-back.
        dest.writeString(name)
    }
    //</editor-fold>
}
