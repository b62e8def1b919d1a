/*
 * Decides where the flow goes once the applicant's data is refreshed: finish with success, open
 * the next document, or post a generic event. It first loads the config and force-refreshed
 * applicant data, and if either fails it posts the event and stops. An Init review can be cut
 * short by a flag in the config metadata. Otherwise the when block applies the first status rule
 * that matches.
 */
package app.facescan.observers

import applicant.ApplicantHelpers
import applicant.MapTypeToken
import applicant.TerminationResult
import com.ixrevan.sns.core.data.model.ReviewStatusType
import result.Result
import livedata.Event
import app.face.GetConfigUseCase
import app.passport.GetApplicantDataAndUpdateStatusIfNeededUseCase

internal suspend fun ApplicantDataDocumentViewModel.resolveVerificationScreen(isNewVerification: Boolean) {
    val configResult = (configUseCase.run(GetConfigUseCase.ConfigParams()) as? Result.Success)?.value
    val applicantDataResult = (applicantDataUseCase.run(GetApplicantDataAndUpdateStatusIfNeededUseCase.Params(force = true)) as? Result.Success)?.value

    if (configResult == null || applicantDataResult == null) {
        events.postValue(Event(Any()))
        return
    }

    val (applicant, docsList) = applicantDataResult
    // This is true for an empty list, so an applicant with no documents counts as fully submitted.
    val isAllDocsSubmitted = docsList.all { document -> document.isSubmitted() && !document.isRejected() }

    if (applicant.review.reviewStatus == ReviewStatusType.Init) {
        // The steps screen can be switched off through the config metadata
        val config = gson.fromJson<Map<String?, Any?>>(configResult.metadata, MapTypeToken().type)
        val disableStepsScreen =
            config?.let { it["disableStepsScreen"] as? Boolean } ?: false
        // Example: with Init status, the flag set to true, one unsubmitted document and
        // isNewVerification false, the next document opens. When the flag is false or missing,
        // this block is skipped.
        if (disableStepsScreen && !isAllDocsSubmitted) {
            if (isNewVerification) {
                postTermination(TerminationResult.SuccessTermination(null))
            } else {
                openNextDocument()
            }

            return
        }
    }

    when {
        applicant.review.reviewStatus == ReviewStatusType.Init && ApplicantHelpers.isPendingOrInitResolvable(configResult, gson) && isAllDocsSubmitted -> {
            postTermination(TerminationResult.SuccessTermination(null))
        }

        applicant.review.reviewStatus == ReviewStatusType.Pending && ApplicantHelpers.isPendingOrInitResolvable(configResult, gson) -> {
            postTermination(TerminationResult.SuccessTermination(null))
        }
        applicant.isRejectedFinal && ApplicantHelpers.isRejectedFinalResolvable(configResult, gson) -> {
            postTermination(TerminationResult.SuccessTermination(null))
        }
        applicant.isRetryable && ApplicantHelpers.isRetryResolvable(configResult, gson) -> {
            // A retry with documents still outstanding finishes only for a new verification.
            if (isAllDocsSubmitted || isNewVerification) {
                postTermination(TerminationResult.SuccessTermination(null))
            } else {
                openNextDocument()
            }
        }
        else -> {
            events.postValue(Event(Any()))
        }
    }
}
