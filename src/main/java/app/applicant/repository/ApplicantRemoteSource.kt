package app.applicant.repository

import applicant.Applicant
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.core.data.model.IdentitySide
import com.ixrevan.sns.core.data.model.remote.Metavalue
import com.ixrevan.sns.core.data.model.remote.RemoteIdDoc
import kotlinx.coroutines.flow.Flow
import remote.ApplicantForm
import java.io.File

/**
 * Source the repository delegates to; ApplicantRepositoryImpl forwards every call with its
 * arguments unchanged and caches only the required-document list.
 */
internal interface ApplicantRemoteSource {

    suspend fun addMetadata(
        applicantId: String,
        languageCode: String?,
        level: String?,
        items: List<Metavalue>,
        actionIds: List<String>?,
    ): Applicant

    suspend fun setPending(applicantId: String): Applicant.Review

    /**
     * Called only when the repository's cached list is empty or a reload is forced; an empty
     * result leaves that cache empty, so the next call fetches again.
     */
    suspend fun getRequiredDocuments(applicantId: String): List<Document>

    /**
     * type, side and docType arrive as null when callers omit them.
     */
    suspend fun uploadDocument(
        applicantId: String,
        country: String,
        file: File,
        type: String?,
        side: IdentitySide?,
        metadata: Map<String, String>,
        docType: DocumentType?,
    ): RemoteIdDoc

    suspend fun updateMetadata(
        applicantId: String,
        metadata: LinkedHashMap<String, String>,
        tags: List<String>?,
    )

    suspend fun uploadFile(
        applicantId: String,
        mimeType: String,
        fileName: String,
    )

    suspend fun uploadDocumentMetadata(
        applicantId: String,
        mimeType: String,
        fileName: String,
        region: String,
        state: List<String>,
    )

    suspend fun submitForm(
        applicantId: String,
        applicantForm: ApplicantForm,
    )

    fun observeApplicantId(applicantId: String) : Flow<String>

    suspend fun updateStatus(
        applicantId: String,
        status: Int,
    )
}
