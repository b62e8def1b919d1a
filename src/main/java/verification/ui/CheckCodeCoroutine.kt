/*
 * Runs the check-code use case once and stores its error or status response on the view model's
 * matching live data.
 */
package verification.ui

import app.passport.CheckCodeUseCase
import result.Result

public class CheckCodeCoroutine(
    public val viewModel: CheckCodeViewModel,
    public val sessionId: String,
    public val code: String
) {
    suspend fun run() {
        val result = viewModel.checkCodeUseCase.run(CheckCodeUseCase.Params(sessionId, code))
        when (result) {
            is Result.Failure -> {
                // Setting value directly means run must be called on the main thread.
                viewModel.checkCodeError.value = result.error
            }
            is Result.Success -> {
                viewModel.checkCodeResult.value = result.value
            }
        }
    }
}
