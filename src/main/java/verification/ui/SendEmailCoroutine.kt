/*
 * Runs the request-code use case for the send-verification screen. A failure goes into loadError,
 * which the fragment shows through its screen-state observer, and a success goes into sendResult.
 */
package verification.ui

import app.passport.RequestCodeUseCase
import result.Result

public class SendEmailCoroutine(
    public val viewModel: SendVerificationViewModel,
    public val sessionId: String,
    public val code: String
) {
    suspend fun run() {
        val result = viewModel.sendCodeUseCase.run(RequestCodeUseCase.Params(sessionId, code))
        when (result) {
            is Result.Failure -> {
                viewModel.loadError.value = result.error
            }
            is Result.Success -> {
                viewModel.sendResult.value = result.value
            }
        }
    }
}
