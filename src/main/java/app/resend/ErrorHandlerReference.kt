/*
 * Passes any throwable to the resend presenter's handleError for parsing and display.
 */
package app.resend

class ErrorHandlerReference(
    private val presenter: ResendConfirmationPresenter
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.handleError(error)
    }
}
