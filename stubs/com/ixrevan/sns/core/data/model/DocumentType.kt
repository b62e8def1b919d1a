// Stand-in for the KYC vendor SDK's (not served) document set type, e.g. "IDENTITY" or "SELFIE".
package com.ixrevan.sns.core.data.model

import android.os.Parcel
import android.os.Parcelable

data class DocumentType(val value: String) : Parcelable {
    /** The set type's name, as [value]. */
    val a_6: String get() = value
    val name: String get() = value

    /** A selfie set, which may ask for a video. */
    fun b(): Boolean = value.startsWith("SELFIE")

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DocumentType> {
            override fun createFromParcel(parcel: Parcel) = DocumentType(parcel.readString().orEmpty())
            override fun newArray(size: Int) = arrayOfNulls<DocumentType>(size)
        }
    }
}
