/*
 * Defines the resend screen contract: a transient error message plus a closed set of states that
 * the presenter stores and renders again. Errors fall back to the generic string resource.
 */
package app.resend

import androidx.annotation.StringRes
import com.evdatec.android.R

interface ResendConfirmationView {
    fun render(viewState: ViewState)
    fun showError(text: String?, @StringRes textResId: Int = R.string.error_generic, action: (() -> Unit)? = null)

    sealed class ViewState {
        object ViewStateIdle : ViewState()
        data class Data(val key: String) : ViewState()

        data class Error(
            val text: String? = null,
            @StringRes val textResId: Int = R.string.error_generic
        ) : ViewState()

        object ViewStateSuccess : ViewState()
    }
}
