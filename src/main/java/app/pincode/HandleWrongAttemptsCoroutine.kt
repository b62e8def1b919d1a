/*
 * Counts a wrong PIN entry on the presenter's Data state; where attempts are limited, passing two
 * ends the session, else the PIN error shows.
 */
package app.pincode

import app.login.LoginState
import app.signin2.SignInScreen
import com.evdatec.android.R

internal class HandleWrongAttemptsCoroutine(private val presenter: PinCodePresenter) {

    suspend fun run() {
        val state = presenter.screenState as? PinCodeView.ViewState.Data ?: return

        val incrementedAttempt = state.wrongAttempts + 1
        presenter.setScreenState(state.copy(wrongAttempts = incrementedAttempt))
        // Example: a third wrong entry gives 3 > 2, so the screen finishes, logs out and opens
        // sign-in.
        if (state.screenType.numOfAttemptsShouldBeLimited && incrementedAttempt > 2) {
            presenter.setScreenState(PinCodeView.ViewState.Finished)
            presenter.authState.onNext(LoginState.PIN_INPUT)
            presenter.interactor.logout()
            presenter.navigator.navigate(SignInScreen)
        } else {
            presenter.view()?.showError(R.string.pin_error_message)
        }
    }
}
