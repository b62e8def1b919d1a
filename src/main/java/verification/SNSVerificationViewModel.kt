/*
 * Loads the applicant and its documents once, when the view model is built. It publishes a
 * DocumentsScreenState whose phase phaseOf derives from the review status and the documents. A
 * failed load goes to errorEvent through handleError instead. viewState is true while the load
 * runs and false once it ends, on success or failure.
 */
package verification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.face.GetConfigUseCase
import app.passport.GetApplicantDataAndUpdateStatusIfNeededUseCase
import app.passport.GetApplicantStateUseCase
import applicant.Applicant
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.ReviewStatusType
import com.ixrevan.sns.core.presentation.base.BaseViewModel
import events.Event
import kotlinx.coroutines.launch
import model.FeePhase
import result.Result
import session.SNSSessionHolder

/**
 * The verification status screen: it loads the applicant with its documents and tells the screen
 * which phase to show (documents still to send, being sent, under review, reviewed).
 */
internal class SNSVerificationViewModel(
    private val getApplicantDataUseCase: GetApplicantDataAndUpdateStatusIfNeededUseCase,
    val getApplicantStateUseCase: GetApplicantStateUseCase,
    private val getConfigUseCase: GetConfigUseCase,
    private val services: SNSSessionHolder,
) : BaseViewModel() {

    class DocumentsScreenState(val phase: FeePhase, val applicant: Applicant, val documents: List<Document>)

    /** Loading. */
    val viewState = MutableLiveData<Boolean>()

    val documentsScreenEvent = MutableLiveData<Event<DocumentsScreenState>>()

    init {
        viewModelScope.launch {
            viewState.value = true
            when (val result = getApplicantDataUseCase.run(GetApplicantDataAndUpdateStatusIfNeededUseCase.Params())) {
                is Result.Success -> {
                    val (applicant, documents) = result.value
                    documentsScreenEvent.value = Event(DocumentsScreenState(phaseOf(applicant, documents), applicant, documents))
                }
                is Result.Failure -> handleError(result.error)
            }
            // Reached after either branch, so loading also ends on failure; an exception thrown by
            // run itself skips this line.
            viewState.value = false
        }
    }

    private fun phaseOf(applicant: Applicant, documents: List<Document>): FeePhase = when (applicant.review.status) {
        // Any document not yet submitted gives None; only when every document is submitted is the
        // phase Submitting, which includes an empty document list.
        ReviewStatusType.Init -> if (documents.any { !it.isSubmitted() }) FeePhase.None else FeePhase.Submitting
        ReviewStatusType.Pending, ReviewStatusType.Queued -> FeePhase.Reviewing
        ReviewStatusType.Completed -> FeePhase.Reviewed
        ReviewStatusType.Unknown -> FeePhase.Skip
    }

    fun handleError(e: Exception) {
        errorEvent.value = Event(e)
    }
}
