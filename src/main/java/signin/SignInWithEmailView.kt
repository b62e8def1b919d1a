/*
 * Defines what the sign-in screen renders: an editable form, a loading marker, a generic error, or
 * an account-frozen error with a title.
 */
package signin

import androidx.annotation.StringRes
import com.evdatec.android.R

interface SignInWithEmailView {
    fun render(state: ViewState)

    sealed class ViewState {
        // The presenter's validation computes both flags; the defaults describe an empty, invalid
        // form.
        data class DataState(
            val email: String = "",
            val password: String = "",
            val isDataValid: Boolean = false,
            val isEmailValid: Boolean = false,
        ) : ViewState() {
            /**
             * Hashes the same four fields that the generated equals compares, so equal states hash
             * equally.
             */
            override fun hashCode(): Int {
                var result = isDataValid.hashCode()
                result = 31 * result + isEmailValid.hashCode()
                result = 31 * result + email.hashCode()
                result = 31 * result + password.hashCode()
                return result
            }

            override fun toString(): String =
                "Data(isDataValid=$isDataValid, isEmailValid=$isEmailValid, email=$email, password=$password)"
        }

        data class ErrorState(
            val text: String? = null,
            val textResId: Int? = null,
        ) : ViewState() {
            override fun toString(): String = "Error(text=$text, textResId=$textResId)"
        }

        object LoadingState : ViewState()

        data class SpecialErrorState(
            @StringRes val titleResId: Int,
            @StringRes val messageResId: Int,
        ) : ViewState() {
            /**
             * Supplies the frozen-account title, so handleError passes only the message for codes
             * 17 and 102.
             */
            constructor(@StringRes messageResId: Int) : this(
                titleResId = R.string.accountFrozen_byUser_title,
                messageResId = messageResId
            )

            override fun toString(): String =
                "SpecialError(titleResId=$titleResId, messageResId=$messageResId)"
        }
    }
}
