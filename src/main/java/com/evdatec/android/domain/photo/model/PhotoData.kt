/*
 * Parcelable holder for a photo given as base64 text, a content Uri or a URL, any of which may be
 * null.
 */
package com.evdatec.android.domain.photo.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class PhotoData(
    val base64: String? = null,
    val uri: Uri? = null,
    val url: String? = null
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes: base64, then uri, then url. Changing one
     * order without the other corrupts unparcelling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(PhotoData::class.java.classLoader),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(base64)
        // Uri is itself Parcelable, so it is written nested, and a null uri is written as a null
        // marker.
        parcel.writeParcelable(uri, flags)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoData> = object : Parcelable.Creator<PhotoData> {
            override fun createFromParcel(parcel: Parcel): PhotoData {
                return PhotoData(parcel)
            }

            override fun newArray(size: Int): Array<PhotoData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
