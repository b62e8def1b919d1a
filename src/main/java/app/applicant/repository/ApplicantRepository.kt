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
 * Entry point for applicant calls; ApplicantRepositoryImpl keeps the required-document list
 * between calls and forwards everything else.
 */
internal interface ApplicantRepository {

    suspend fun addMetadata(
        applicantId: String,
        languageCode: String?,
        level: String?,
        items: List<Metavalue>,
        actionIds: List<String>?,
    ): Applicant

    suspend fun setPending(
        applicantId: String
    ): Applicant.Review

    /**
     * force = true always refetches; with force = false a non-empty list from an earlier call is
     * returned, even if it was fetched for a different applicantId.
     */
    suspend fun getRequiredDocuments(
        applicantId: String,
        force: Boolean,
    ): List<Document>

    /**
     * Defaults live here because overrides cannot redeclare them; omitted side and docType become
     * null and metadata an empty map.
     */
    suspend fun uploadDocument(
        applicantId: String,
        country: String,
        file: File,
        type: String?,
        side: IdentitySide? = null,
        metadata: Map<String, String> = emptyMap(),
        docType: DocumentType? = null,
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
