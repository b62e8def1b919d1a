/*
 * Declares the suspend operations that ApplicantRepositoryImpl forwards applicant calls to,
 * covering metadata, review state, required documents, uploads, form submission and status. Every
 * member except observeApplicantId suspends; that one returns a Flow of strings instead. The
 * uploadDocument parameter names here differ from those in ApplicantRepository, and the
 * repository's force flag on getRequiredDocuments never reaches this layer.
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

internal interface ApplicantRemoteSource {

    suspend fun addMetadata(
        applicantId: String,
        languageCode: String?,
        level: String?,
        items: List<Metavalue>,
        actionIds: List<String>?,
    ): Applicant

    suspend fun setPending(applicantId: String): Applicant2.Review

    /**
     * Takes no force flag, so any reuse of an earlier result is decided above this call, in
     * ApplicantRepositoryImpl.
     */
    suspend fun getRequiredDocuments(applicantId: String): List<Document>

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
        metadata: Map<String, Any?>,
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
    ): StatusResponse

    suspend fun submitForm(
        applicantId: String,
        applicantForm: ApplicantForm,
    ): StatusResponse

    /**
     * Not a suspend function; callers get the Flow at once and collect it themselves.
     */
    fun observeApplicantId(applicantId: String) : Flow<String>

    suspend fun updateStatus(
        applicantId: String,
        status: Int,
    )
}
