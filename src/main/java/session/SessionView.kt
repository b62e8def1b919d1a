/*
 * Contract for the session screen: render a ViewState, and show error or informational messages.
 */
package session

interface SessionView {
    fun showError(message: String)
    fun renderState(state: ViewState)

    sealed class ViewState {
        // The only state carrying text, taken from a parsed error detail.
        class Error(val message: String) : ViewState()
        object Loading : ViewState()
        object Idle : ViewState()
    }

    fun showMessage(message: String)
}
