/*
 * Ignores the incoming SessionData and returns the presenter's current user lookup instead.
 */
package session

import app.login.SessionData

class LoadSessionLambda(
    private val presenter: SessionPresenter
) : (SessionData) -> Any {
    override fun invoke(it: SessionData) = presenter.authInteractor.getCurrentUser()
}
