/*
 * Wraps a Profile with an optional country, an optional avatar photo and an avatar-changed flag,
 * and makes the bundle Parcelable. writeToParcel writes the profile, then an int presence marker
 * before each nullable field, then the flag. CREATOR reads the same sequence back, so writer and
 * reader must keep an identical field order or every later value is misread.
 */
package account

import android.os.Parcel
import android.os.Parcelable
import app.model.country.Country
import app.photo.PhotoData

data class ProfileWrapper(
    val profile: Profile,
    val country: Country?,
    val avatar: PhotoData?,
    val avatarChanged: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        profile.writeToParcel(dest, flags)

        // A marker of 0 alone stands for null. A marker of 1 is followed by the country's own
        // data, which createFromParcel reads only after it sees a nonzero marker.
        if (country == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            country.writeToParcel(dest, flags)
        }

        if (avatar == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            avatar.writeToParcel(dest, flags)
        }

        // The flag is stored as 1 or 0, and reading treats any nonzero int as true.
        dest.writeInt(if (avatarChanged) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileWrapper> =
            object : Parcelable.Creator<ProfileWrapper> {
                override fun createFromParcel(parcel: Parcel) =
                    ProfileWrapper(
                        Profile.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            Country.CREATOR.createFromParcel(parcel)
                        },
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            PhotoData.CREATOR.createFromParcel(parcel)
                        },
                        parcel.readInt() != 0
                    )

                override fun newArray(size: Int) = Array<ProfileWrapper?>(size) { null }
            }
    }
}
