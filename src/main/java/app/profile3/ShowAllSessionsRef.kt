/*
 * Binds to a presenter, but its invoke body is empty, so calling it does nothing.
 */
package app.profile3

import app.profile.presenter.ProfilePresenter

class ShowAllSessionsRef (
    private val presenter: ProfilePresenter
) : () -> Unit {
    override fun invoke() {
    }
}
