/*
 * Forwards any Throwable, with its fixed message, to SessionPresenter.handleError.
 */
package session

class SessionErrorFallbackHandler(
   private val presenter:  SessionPresenter,
    private val message: String
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        SessionPresenter.handleError( presenter,  message, it)
    }
}
