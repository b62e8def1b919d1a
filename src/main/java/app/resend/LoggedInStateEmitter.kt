/*
 * Cycles the presenter's login subject so subscribers get a new LOGGED_IN, even when it was
 * already current.
 */
package app.resend

import app.login.LoginState

class LoggedInStateEmitter(
    private val presenter: ResendConfirmationPresenter
) : () -> Unit {
    override fun invoke() {
        // Emits LOGGED_OUT, then LOGGED_IN
        presenter.loggedInState.onNext(LoginState.LOGGED_OUT)
        presenter.loggedInState.onNext(LoginState.LOGGED_IN)
    }
}
