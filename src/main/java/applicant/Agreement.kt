package applicant

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The terms the applicant is asked to accept, as the verification server words them.
 */
class Agreement(
    @SerializedName("html") private val html: String? = null,
) : Parcelable {

    /** The terms as HTML, or null when the server gave none. */
    fun html(): String? = html

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(html)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Agreement> = object : Parcelable.Creator<Agreement> {
            override fun createFromParcel(parcel: Parcel) = Agreement(parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<Agreement>(size)
        }
    }
}
