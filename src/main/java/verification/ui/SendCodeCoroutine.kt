/*
 * Runs the request-code use case once with the session id and code, and stores its error or status
 * response in sendCodeError or sendCodeResult.
 */
package verification.ui

import app.passport.RequestCodeUseCase
import result.Result

public class SendCodeCoroutine(
    public val viewModel: CheckCodeViewModel,
    public val sessionId: String,
    public val code: String
) {
    suspend fun run() {
        val result = viewModel.sendCodeUseCase.run(RequestCodeUseCase.Params(sessionId, code))
        when (result) {
            is Result.Failure -> {
                viewModel.sendCodeError.value = result.error
            }
            is Result.Success -> {
                viewModel.sendCodeResult.value = result.value
            }
        }
    }
}
