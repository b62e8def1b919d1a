/*
 * Fetches the applicant and its required documents, honouring force for both, and sorts the
 * documents with the applicant's comparator. It pushes the resolved state when there is one and
 * returns only the documents. Unlike the data-and-status use case, it does not sync language,
 * patch comments or change the review status.
 */
package app.passport

import applicant.Applicant
import executor.RequestExecutor
import result.Result
import session.SNSSessionHolder
import applicant.DocumentOrderComparator
import applicant.resolveState
import com.ixrevan.sns.core.data.model.Document

class GetRequiredDocumentsUseCase(
    holder: SNSSessionHolder
) : RequestExecutor<List<Document>, GetRequiredDocumentsUseCase.Params>(holder.apiClient()) {
    data class Params(val force: Boolean = false)

    private val repository = holder.applicantRepository()
    private val documentIdSource = holder.applicantIdSource()

    override suspend fun run(params: Params): Result<Exception, List<Document>> {
        return try {
            val applicantId = documentIdSource.applicantId()
            // The applicant is used only for ordering and state resolution and is not returned.
            val applicant = apiClient.getApplicant(applicantId, params.force)
            val documents =
                repository.getRequiredDocuments(applicantId, params.force)
                    .sortedWith(DocumentOrderComparator(applicant))

            val sdkState = applicant.resolveState(documents)
            // updateState is skipped when resolveState yields null.
            sdkState?.let { apiClient.updateState(it) }
            Result.Success(documents)
        } catch (e: Exception) {
            Result.Failure(mapError(e))
        }
    }
}
