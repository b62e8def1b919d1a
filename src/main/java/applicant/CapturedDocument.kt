/*
 * Holds one captured identity-document result (the processed file, the raw file, an id, a type
 * string and an optional side) and passes it between Android components as a Parcelable. A Parcel
 * has no field names, so writeToParcel must write the fields in exactly the order CREATOR reads
 * them back.
 */
package applicant

import android.os.Parcel
import android.os.Parcelable
import com.ixrevan.sns.core.data.model.IdentitySide
import java.io.File

data class CapturedDocument(
    val document: File? = null,
    val rawDocument: File? = null,
    val documentId: String? = null,
    val type: String? = null,
    val side:IdentitySide? = null
) : Parcelable {

    internal companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CapturedDocument> = object : Parcelable.Creator<CapturedDocument> {

            // Reads the fields in the order writeToParcel wrote them. The int read just before
            // side is a presence flag, where 0 means the side was null.
            override fun createFromParcel(parcel: Parcel) = CapturedDocument(
                document = parcel.readSerializable() as File?,
                rawDocument = parcel.readSerializable() as File?,
                documentId = parcel.readString(),
                type = parcel.readString(),
                side = if (parcel.readInt() == 0) null else IdentitySide.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<CapturedDocument>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(document)
        out.writeSerializable(rawDocument)
        out.writeString(documentId)
        out.writeString(type)
        // A null side is written as a single 0. Otherwise a 1 is written, followed by the enum
        // constant's name, which CREATOR turns back into the constant with valueOf.
        if (side == null) out.writeInt(0)
        else out.writeInt(1).also { out.writeString(side.name) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherTyped = other as? CapturedDocument ?: return false


        if (document != otherTyped.document) return false
        if (rawDocument != otherTyped.rawDocument) return false
        if (documentId != otherTyped.documentId) return false
        if (type != otherTyped.type) return false
        if (side != otherTyped.side) return false

        return true
    }

    override fun hashCode(): Int {
        var result = document?.hashCode() ?: 0
        result = 31 * result + (rawDocument?.hashCode() ?: 0)
        result = 31 * result + (documentId?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (side?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the absolute file paths rather than the File objects, and side.value rather than the
     * enum name.
     */
    override fun toString() = "type=$type, document=${document?.absolutePath}, raw=${rawDocument?.absolutePath}, side=${side?.value}"
}
