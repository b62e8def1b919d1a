/*
 * Implements ApplicantRepository by handing each call to the ApplicantRemoteSource given at
 * construction and returning its result unchanged. Its only logic is a required-document list held
 * in the documents field, which getRequiredDocuments fills and reuses. Every other method is a
 * plain pass-through, so exceptions from the source reach the caller untouched.
 */
package app.applicant.repository

import applicant.Applicant
import applicant.Applicant2
import app.status.StatusResponse
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.core.data.model.IdentitySide
import com.ixrevan.sns.core.data.model.remote.Metavalue
import com.ixrevan.sns.core.data.model.remote.RemoteIdDoc
import kotlinx.coroutines.flow.Flow
import remote.ApplicantForm
import java.io.File

internal class ApplicantRepositoryImpl(
    private val remoteSource: ApplicantRemoteSource,
) : ApplicantRepository {

    override suspend fun updateStatus(applicantId: String,status: Int) {
        remoteSource.updateStatus(applicantId, status)
    }
    override fun observeApplicantId(applicantId: String): Flow<String> {
        return remoteSource.observeApplicantId(applicantId)
    }

    override suspend fun submitForm(applicantId: String, applicantForm: ApplicantForm): StatusResponse {
        return remoteSource.submitForm(applicantId, applicantForm)
    }

    override suspend fun uploadDocumentMetadata(
        applicantId: String,
        mimeType: String,
        fileName: String,
        region: String,
        state: List<String>,
    ): StatusResponse {
        return remoteSource.uploadDocumentMetadata(applicantId, mimeType, fileName, region, state)
    }

    override suspend fun uploadFile(applicantId: String, mimeType: String, fileName: String) {
        remoteSource.uploadFile(applicantId, mimeType, fileName)
    }

    /**
     * One list for the whole instance, not one per applicant; applicantId only matters at the
     * moment a fetch happens.
     */
    private var documents: List<Document> = emptyList()

    /**
     * Overrides with the parameter names type, side, metadata and docType, but calls made through
     * ApplicantRepository use that interface's names and defaults.
     */
    override suspend fun uploadDocument(
        applicantId: String,
        country: String,
        file: File,
        type: String?,
        side: IdentitySide?,
        metadata: Map<String, String>,
        docType: DocumentType?,
    ): RemoteIdDoc {
        return remoteSource.uploadDocument(
            applicantId,
            country,
            file,
            type,
            side,
            metadata,
            docType
        )
    }

    override suspend fun addMetadata(
        applicantId: String,
        languageCode: String?,
        level: String?,
        items: List<Metavalue>,
        actionIds: List<String>?
    ): Applicant {
        return remoteSource.addMetadata(applicantId, languageCode, level, items, actionIds)
    }

    override suspend fun setPending(applicantId: String): Applicant2.Review {
        return remoteSource.setPending(applicantId)
    }

    /**
     * Example: the first call with force false finds an empty list and fetches, and a second call
     * with force false returns that same list without calling the source. If the source returns an
     * empty list, each later call fetches again, because an empty list is what marks the list as
     * not loaded.
     */
    override suspend fun getRequiredDocuments(applicantId: String, force: Boolean): List<Document> {
            // the cached list is reused unless it is empty or a reload is forced
            if (documents.isEmpty() || force) {
               documents = remoteSource.getRequiredDocuments(applicantId)
            }
            return documents
    }

    override suspend fun updateMetadata(
        applicantId: String,
        metadata: Map<String, Any?>,
        tags: List<String>?,
    ) {
        remoteSource.updateMetadata(applicantId, metadata, tags)
    }
}
