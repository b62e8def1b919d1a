/*
 * Adapts a Throwable callback to the login presenter's shared error handling.
 */
package app.events

class ErrorHandler(
    private val presenter: LoginPresenter
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        LoginPresenter.handleError(presenter, e)
    }
}
