/*
 * Screen contract for two-factor setup: the presenter pushes one ViewState at a time and reports
 * errors with a fallback string resource.
 */
package app.setup2fa

interface Setup2FaView {

    sealed class ViewState {
        object Initial : ViewState()
        object Idle : ViewState()
        object Loading : ViewState()
        class Error(val message: String) : ViewState()
        object Success : ViewState()
    }

    fun renderState(state: ViewState)

    fun showError(errorMessage: String?, defaultErrorResId: Int, listener: (() -> Unit)?)
}
