/*
 * Contract for the sign-up profile screen: the view renders one of three states and shows errors
 * with an optional message and title resource.
 */
package app.signup

import androidx.annotation.StringRes
import app.model.country.Country

interface SignUpUpdateProfileView {
    fun showState(state: State)
    fun showError(errorMessage: String?, @StringRes titleId: Int?)

    sealed class State {
        object Initial : State()
        object Loading : State()
        data class FormData(
            val email: String = "",
            val firstName: String = "",
            val lastName: String = "",
            val country: Country? = null
        ) : State()
    }
}
