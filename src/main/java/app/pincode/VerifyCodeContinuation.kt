/*
 * Suspending step that checks a PIN code through the interactor's API and, when it is valid,
 * triggers the presenter's post-check redirect.
 */
package app.pincode

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VerifyCodeContinuation(
    private val presenter: PinCodePresenter,
    private val code: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Any exception thrown by this call escapes invoke, so neither branch runs.
        val valid = presenter.interactor.api.authByCode(code)

        if (valid) {
            PinCodePresenter.redirectAfterCheckPin(presenter)
        } else {
            // Wrong code: count the failed attempt in a separate coroutine
            presenter.viewModelScope.launch(block = HandleWrongAttemptsCoroutine(presenter))
        }
    }
}
