/*
 * Parcelable bundle of a Profile with its optional Country, optional avatar PhotoData and a flag
 * saying the avatar was changed. The parcel holds the profile first, then an int presence flag
 * before each nullable field, then avatarChanged as 0 or 1.
 */
package com.evdatec.android.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

import com.evdatec.android.domain.photo.model.PhotoData
import com.evdatec.android.v2.api.rest.country.model.Country
import kotlinx.parcelize.parcelableCreator

data class ProfileWrapper(
        val profile: Profile,
        val country: Country? = null,
        val avatar: PhotoData?,
        val avatarChanged: Boolean = false
) : Parcelable {

    /**
     * Kotlin evaluates arguments left to right, which keeps these reads in the order writeToParcel
     * uses. Profile is read through parcelize's parcelableCreator, while Country and PhotoData use
     * their own CREATOR. For example, a null country and a present avatar with avatarChanged true
     * is read as the ints 0 and 1, then the avatar fields, then 1.
     */
    constructor(parcel: Parcel) : this(
            parcelableCreator<Profile>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Country.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else PhotoData.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        profile.writeToParcel(parcel, flags)
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            country.writeToParcel(parcel, flags)
        }
        if (avatar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            avatar.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (avatarChanged) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileWrapper> = object : Parcelable.Creator<ProfileWrapper> {
            override fun createFromParcel(parcel: Parcel): ProfileWrapper {
                return ProfileWrapper(parcel)
            }

            override fun newArray(size: Int): Array<ProfileWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }
}
