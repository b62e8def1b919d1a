/*
 * Wraps the presenter's error handling as a plain Throwable callback.
 */
package app.signup

internal class HandleErrorReference(
    val presenter: SignUpUpdateProfilePresenter
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        presenter.handleError(error)
    }
}
