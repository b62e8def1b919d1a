package applicant

import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.ReviewAnswerType
import com.ixrevan.sns.core.data.model.ReviewStatusType
import com.ixrevan.sns.core.data.model.SNSSDKState

/**
 * Resolves SDK's state from the applicant's data
 */
internal fun Applicant.resolveState(docs: List<Document>): SNSSDKState? = when (review.status) {
    ReviewStatusType.Queued -> SNSSDKState.Pending
    ReviewStatusType.Pending -> SNSSDKState.Pending
    // An Init review with no documents at all is treated as a misconfigured applicant.
    ReviewStatusType.Init -> when {
        docs.isEmpty() -> SNSSDKState.Failed.ApplicantMisconfigured
        docs.all { it.result == null } -> SNSSDKState.Initial
        // These branches are checked in order, so any mix of started and unstarted documents
        // lands here.
        docs.any { it.result == null } -> SNSSDKState.Incomplete
        docs.all { it.result != null } -> SNSSDKState.Pending
        else -> null
    }

    ReviewStatusType.Completed -> when {
        // A Green answer is checked before the rejection checks. Any other Completed case gives
        // null.
        review.result?.reviewAnswer == ReviewAnswerType.Green -> SNSSDKState.Approved
        isRejectedFinal() -> SNSSDKState.FinallyRejected
        isRetryable() -> SNSSDKState.TemporarilyDeclined
        else -> null
    }

    ReviewStatusType.Unknown -> null
}
