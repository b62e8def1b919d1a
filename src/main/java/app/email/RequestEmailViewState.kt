/*
 * Holds the dialog's shown input, an optional error string resource and whether OK is enabled.
 * Three fixed samples cover empty, well-formed and malformed input.
 */
package app.email

import androidx.compose.runtime.Immutable

@Immutable
data class RequestEmailViewState(
    val input: String,
    val errorMessageRes: Int?,
    val isOkEnabled: Boolean,
) {
    companion object {
        val EMPTY = RequestEmailViewState("", errorMessageRes = null, isOkEnabled = false)
        val VALID_EMAIL = RequestEmailViewState("test@email.com", errorMessageRes = null, isOkEnabled = true)
        /**
         * This sample sets no error message and only disables OK.
         */
        val INVALID_EMAIL = RequestEmailViewState("test@email", errorMessageRes = null, isOkEnabled = false)
    }
}
