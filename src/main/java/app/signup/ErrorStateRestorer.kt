/*
 * Error callback that reports the failure through the presenter, then restores the captured form
 * data, or re-sends the current state when none was captured.
 */
package app.signup

import app.signup.SignUpUpdateProfileView.State.FormData

internal class ErrorStateRestorer(
    private val previousState: FormData?,
    private val presenter: SignUpUpdateProfilePresenter
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val formData = previousState?.copy()
        presenter.handleError(error)
        presenter.setState(formData ?: presenter.state)
    }
}
