package applicant

import com.ixrevan.sns.core.data.model.Document

/**
 * Compares documents by the order of their doc sets in the applicant's required documents
 */
internal class DocumentOrderComparator(
    val config: Applicant
) : Comparator<Document> {

    override fun compare(o1: Document?, o2: Document?): Int {
        val docSets = config.requiredIdDocs.docSets

        val doc1Weight = o1?.let { doc -> docSets.indexOfFirst { it.idDocSetType == doc.type } } ?: -1
        val doc2Weight = o2?.let { doc -> docSets.indexOfFirst { it.idDocSetType == doc.type } } ?: -1

        // Null documents and types found in no doc set weigh -1, so they sort before every listed
        // document.
        return doc1Weight - doc2Weight
    }
}
