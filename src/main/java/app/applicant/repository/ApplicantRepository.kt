/*
 * Public contract for applicant operations, while its implementation and source stay internal to
 * the module. It mirrors ApplicantRemoteSource almost one to one, with two differences: the force
 * flag on getRequiredDocuments, which lets the implementation serve a list it kept, and default
 * values on uploadDocument.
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

interface ApplicantRepository {

    suspend fun addMetadata(
        applicantId: String,
        languageCode: String?,
        level: String?,
        items: List<Metavalue>,
        actionIds: List<String>?,
    ): Applicant

    suspend fun setPending(
        applicantId: String
    ): Applicant2.Review

    /**
     * In ApplicantRepositoryImpl, true always triggers a new fetch, while false may return a list
     * loaded by an earlier call.
     */
    suspend fun getRequiredDocuments(
        applicantId: String,
        force: Boolean,
    ): List<Document>

    /**
     * The defaults declared here apply to any call made through this type, and named arguments
     * must use these names, such as idDocType and additionalHeaders, not the names the
     * implementation declares.
     */
    suspend fun uploadDocument(
        applicantId: String,
        country: String,
        document: File,
        idDocType: String?,
        idDocSubType: IdentitySide? = null,
        additionalHeaders: Map<String, String> = emptyMap(),
        docTypeId: DocumentType? = null,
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

    fun observeApplicantId(applicantId: String) : Flow<String>

    suspend fun updateStatus(
        applicantId: String,
        status: Int,
    )

}
