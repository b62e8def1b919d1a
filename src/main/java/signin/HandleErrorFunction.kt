/*
 * Error callback for a sign-in request: the presenter handles the error, then the captured form
 * state is restored.
 */
package signin

internal class HandleErrorFunction(
    private val presenter: SignInWithEmailPresenter,
    private val state: SignInWithEmailView.ViewState.DataState,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        val s = state.copy()
        presenter.handleError(e)
        presenter.setState(s)
    }
}
