/*
 * Success callback for a sign-in request that hands the session and the pre-loading form state to
 * the presenter.
 */
package signin

import app.login.SessionData

class HandleSignInResultFunction(
    private val presenter: SignInWithEmailPresenter,
    private val state: SignInWithEmailView.ViewState.DataState,
) : (SessionData) -> Unit {

    override fun invoke(result: SessionData) {
        presenter.onSignInResult(result, state)
    }
}
