/*
 * Screen contract that renders either a data state holding an email and an optional captcha, or a
 * loading state, and shows messages.
 */
package restorepassword2

import app.captcha.CaptchaData

interface RestorePasswordView {

    fun showState(state: State)
    fun showMessage(message: String? = null, messageResource: Int? = null)

    sealed class State {
        data class Data(val email: String = "", val data: CaptchaData? = null) : State()
        object Loading : State()
    }

}
