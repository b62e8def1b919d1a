package verification

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import result.Result
import app.passport.GetApplicantStateUseCase

// Re-emits the applicant state flow on success, otherwise reports the error.
internal fun SNSVerificationViewModel.documentsStatusFlow() = flow {
    val useCase = getApplicantStateUseCase
    val params = GetApplicantStateUseCase.Params()
    // On failure the error is handled and the flow completes without emitting anything.
    when (val result = useCase.runInternal()) {
        is Result.Success -> emitAll(result.value)
        is Result.Failure -> handleError(result.error)
    }
}
