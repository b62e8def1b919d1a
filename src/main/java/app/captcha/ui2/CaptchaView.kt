/*
 * A captcha screen implements this contract: the presenter pushes each ViewState through render
 * and reports failures through showError, and a failed load yields Data with empty strings.
 */
package app.captcha.ui2

import app.captcha.CaptchaType

interface CaptchaView {
    fun render(state: ViewState)
    fun showError(message: String?, code: Int?)
    sealed class ViewState {
        object Idle : ViewState()
        object Loading : ViewState()
        data class Data(
            val captchaImage: String = "",
            val captcha: String = "",
            val captchaId: String = "",
            val type: CaptchaType
        ) : ViewState()
    }
}
