/*
 * Holds a photo as optional base64 text, a Uri and/or a URL, and moves it through a Parcel.
 * writeToParcel and createFromParcel must use the same field order (base64, uri, url). Changing
 * one side without the other misreads the fields.
 */
package app.photo

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

public data class PhotoData(
    public val base64: String? = null,
    public val uri: Uri? = null,
    public val url: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dst: Parcel, flags: Int) {
        dst.writeString(base64)
        // A null uri is written as null and reads back as null, as do null strings.
        dst.writeParcelable(uri, flags)
        dst.writeString(url)
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<PhotoData> =
            object : Parcelable.Creator<PhotoData> {
                override fun createFromParcel(src: Parcel): PhotoData {
                    val base64 = src.readString()
                    // PhotoData's own class loader is used to resolve the Uri class when
                    // unparcelling.
                    val uri = src.readParcelable<Uri>(PhotoData::class.java.classLoader)
                    val url = src.readString()

                    return PhotoData(base64, uri, url)
                }

                override fun newArray(size: Int): Array<PhotoData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
