// Stand-in for the KYC vendor SDK's (not served) source of applicant data on its server. That server
// can't be had here, so every call fails as the SDK's network error.
package remote

import app.applicant.repository.ApplicantRemoteSource
import app.status.StatusResponse
import applicant.Applicant
import applicant.Applicant2
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.core.data.model.IdentitySide
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.model.remote.Metavalue
import com.ixrevan.sns.core.data.model.remote.RemoteIdDoc
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class ApplicantRemoteSourceImpl : ApplicantRemoteSource {

    private fun unreachable(): Nothing =
        throw SNSException.Network(IOException("The verification server can't be reached"))

    override suspend fun addMetadata(
        applicantId: String, languageCode: String?, level: String?, items: List<Metavalue>, actionIds: List<String>?,
    ): Applicant = unreachable()

    override suspend fun setPending(applicantId: String): Applicant2.Review = unreachable()

    override suspend fun getRequiredDocuments(applicantId: String): List<Document> = unreachable()

    override suspend fun uploadDocument(
        applicantId: String, country: String, file: File, type: String?, side: IdentitySide?,
        metadata: Map<String, String>, docType: DocumentType?,
    ): RemoteIdDoc = unreachable()

    override suspend fun updateMetadata(applicantId: String, metadata: Map<String, Any?>, tags: List<String>?) =
        unreachable()

    override suspend fun uploadFile(applicantId: String, mimeType: String, fileName: String) = unreachable()

    override suspend fun uploadDocumentMetadata(
        applicantId: String, mimeType: String, fileName: String, region: String, state: List<String>,
    ): StatusResponse = unreachable()

    override suspend fun submitForm(applicantId: String, applicantForm: ApplicantForm): StatusResponse = unreachable()

    override fun observeApplicantId(applicantId: String): Flow<String> = flow { unreachable() }

    override suspend fun updateStatus(applicantId: String, status: Int) = unreachable()
}
