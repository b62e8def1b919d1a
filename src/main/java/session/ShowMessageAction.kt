/*
 * Shows the stored message when d() returns non-null, ignoring the emitted Long.
 */
package session

class ShowMessageAction(
   private val presenter: SessionPresenter,
    private val message: String
) : (Long) -> Unit {
    override fun invoke(it: Long) {
       presenter.d()?.showMessage(message)
    }
}
