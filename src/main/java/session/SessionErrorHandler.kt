/*
 * Forwards a Throwable to SessionPresenter.handleError along with the message set at construction.
 */
package session

class SessionErrorHandler(
   private val presenter:  SessionPresenter,
    private val message: String
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        SessionPresenter.handleError( presenter, message, it)
    }
}
