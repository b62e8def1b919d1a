/*
 * Base flow for document uploads. run reads the applicant and its required documents, resolves a
 * country and sends status updates for the matching requirement. It then hands the file sending to
 * the subclass's uploadDocument. Any Exception from any step is caught, passed through handleError
 * and returned as Result.Failure instead of being thrown.
 */
package app.passport

import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.remote.RemoteIdDoc
import app.applicant.repository.ApplicantRepository
import applicant.Applicant2
import api.ApiClient
import config.SessionConfig
import executor.RequestExecutor
import result.Result

/**
 * Abstract RequestExecutor for uploading documents
 */
abstract class DocumentUploadUseCase<P : DocumentUploadUseCase.UploadParams>(
    val repository: ApplicantRepository,
    apiClient: ApiClient,
    val settings: SessionConfig,
) : RequestExecutor<List<RemoteIdDoc>, P>(apiClient) {

    abstract class UploadParams(val document: Document, val country: String?)

    /**
     * The order of steps matters: status updates are sent before the upload, so they stay sent
     * even if the upload later fails.
     */
    override suspend fun run(params: P): Result<Exception, List<RemoteIdDoc>> = try {
        val applicantId = settings.applicantId()
        val applicant = apiClient.fetchApplicant(applicantId, countZombie = false)
        val requiredDocuments = repository.getRequiredDocuments(applicantId, force = false)
        /**
         * Country priority is the explicit parameter, then the first required document with a
         * non-empty country, then the applicant info. For example, a null params.country with
         * document countries [null, "DEU"] resolves to "DEU".
         */
        val country = params.country
            ?: requiredDocuments.firstOrNull { !it.country.isNullOrEmpty() }?.country
            ?: applicant.info?.country
            ?: "ATA" // fallback: Antarctica

        /**
         * Only the first requirement whose type equals the requested document type is used. If
         * none matches, no status updates are sent.
         */
        val requiredDocument = requiredDocuments.firstOrNull {
            it.type == params.document.type
        }

        // Status updates are only sent when the applicant has a non-empty inspection id
        requiredDocument?.result?.d?.forEach { docTypeId ->
            applicant.inspectionId?.takeIf { it.isNotEmpty() }?.let { inspectionId ->
                repository.updateStatus(
                    inspectionId,
                    docTypeId,
                )
            }
        }

        val result = uploadDocument(
            params,
            applicant,
            country
        )

        Result.Success(result)
    } catch (e: Exception) {
        Result.Failure(handleError(e))
    }

    /**
     * Uploads the document files for the given applicant and country
     */
    abstract suspend fun uploadDocument(
        params: P,
        applicant: Applicant2,
        country: String
    ): List<RemoteIdDoc>
}
