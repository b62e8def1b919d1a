/*
 * Bundles a Document with the applicant id and the optional type, country, mrtdSeed and imageId
 * that go with it. It has value equality over all six fields.
 */
package applicant

import com.ixrevan.sns.core.data.model.Document

class MrtdDocument(
    val applicantId: String,
    val document: Document,
    val idDocType: String?,
    val country: String?,
    val mrtdSeed: String?,
    val imageId: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherTyped = other as? MrtdDocument ?: return false


        // Compares the fields in declaration order and returns false at the first mismatch. A null
        // field equals only another null.
        if (applicantId != otherTyped.applicantId) return false
        if (document != otherTyped.document) return false
        if (idDocType != otherTyped.idDocType) return false
        if (country != otherTyped.country) return false
        if (mrtdSeed != otherTyped.mrtdSeed) return false
        if (imageId != otherTyped.imageId) return false

        return true
    }

    override fun hashCode(): Int {
        // applicantId and document are non-null and are hashed directly. Each nullable field adds
        // 0 when it is null, which keeps hashCode consistent with equals.
        var result = applicantId.hashCode()
        result = 31 * result + document.hashCode()
        result = 31 * result + (idDocType?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (mrtdSeed?.hashCode() ?: 0)
        result = 31 * result + (imageId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MRTDDocument(applicantId=$applicantId, document=$document, idDocType=$idDocType, country=$country, mrtdSeed=$mrtdSeed, imageId=$imageId)"
    }
}
