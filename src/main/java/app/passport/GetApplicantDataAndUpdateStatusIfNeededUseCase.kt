/*
 * Loads the current applicant and its required documents, and brings server-side data in line with
 * them. The force flag goes to both the applicant fetch and the document fetch. The language is
 * synced with the device locale. The documents are sorted by the applicant's order, and rejected
 * APPLICANT_DATA entries with no comment are rebuilt. The review moves out of Init once every
 * document is submitted, and the resolved state is pushed. Any exception along this path is mapped
 * into a Failure, and calls that already ran before it are not undone here.
 */
package app.passport

import applicant.Applicant
import executor.RequestExecutor
import result.Result
import session.SNSSessionHolder
import applicant.DocumentOrderComparator
import applicant.resolveState
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.ReviewStatusType

class GetApplicantDataAndUpdateStatusIfNeededUseCase(
    holder: SNSSessionHolder
) : RequestExecutor<Pair<Applicant, List<Document>>, GetApplicantDataAndUpdateStatusIfNeededUseCase.Params>(holder.apiClient()) {

    private val repository = holder.applicantRepository()
    private val applicantIdSource = holder.applicantIdSource()

    data class Params(val force: Boolean = false)

    override suspend fun run(params: Params): Result<Exception, Pair<Applicant, List<Document>>> {
        return try {
            val applicantId = applicantIdSource.applicantId()
            // The applicant is needed before the documents, because both the comparator and the
            // comment patch read from it.
            val applicant = apiClient.getApplicant(applicantId, params.force)

            val systemLocale = apiClient.getLocale()
            // setLanguage runs only when the two differ, so a matching locale costs no extra
            // request; it is passed applicant.applicantId rather than the id from the source.
            if (systemLocale.language != applicant.lang) {
                apiClient.setLanguage(applicant.applicantId, systemLocale.language)
            }

            val documents =
                repository.getRequiredDocuments(applicantId, params.force)
                    .sortedWith(DocumentOrderComparator(applicant))
                    .map {
                        // This is null whenever it.review is null, so a document with no review
                        // also counts as having an empty comment below.
                        val comment = it.review?.b

                        // fix empty rejection labels for applicant data section
                        if (it.type.a_6.equals(
                                "APPLICANT_DATA",
                                false
                            ) && it.isRejected() && (comment.isNullOrEmpty())
                        ) {
                            // A null result stays null, and a null result.a gives a null nested
                            // value. In both cases no moderation comment is inserted.
                            val updatedResult = it.result?.let { result ->
                                val reviewResult = result.a?.let { reviewResult ->
                                    Document.b_2.b_3(
                                        reviewResult.a,
                                        applicant.review.result?.moderationComment,
                                        reviewResult.c,
                                        reviewResult.d
                                    )
                                }
                                Document.b_2(
                                    reviewResult,
                                    result.b,
                                    result.c,
                                    result.d,
                                    result.e
                                )
                            }
                            // copy keeps every other field; only result is replaced.
                            it.copy(result = updatedResult)
                        } else {
                            it
                        }

                    }

            // Update applicant review status if needed
            if (applicant.review.status == ReviewStatusType.Init) {
                // all() returns true on an empty list, so an Init applicant with no required
                // documents is also moved by setPending.
                val allDocsSubmitted = documents.all { it.isSubmitted() }
                if (allDocsSubmitted) {
                    val updatedReview = repository.setPending(applicantId)
                    // The applicant object is mutated so that both resolveState and the returned
                    // pair see the updated review.
                    applicant.review = updatedReview
                }
            }

            // Update SDK state
            val sdkState = applicant.resolveState(documents)
            // A null state means no update request is sent.
            sdkState?.let {
                apiClient.updateState(it)
            }
            Result.Success(applicant to documents)
        } catch (e: Exception) {
            Result.Failure(mapError(e))
        }
    }
}
