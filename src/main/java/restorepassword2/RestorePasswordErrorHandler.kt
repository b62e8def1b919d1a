/*
 * Handles a failed restore-password call. For an HTTP error it shows the first parsed error
 * detail. Whatever the error, it then returns the presenter to the data state with the same email
 * and captcha.
 */
package restorepassword2

import app.captcha.CaptchaData
import retrofit2.HttpException

internal class RestorePasswordErrorHandler(
    private val parent: RestorePasswordPresenter,
    private val email: String,
    private val request: CaptchaData
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        if (e is HttpException) {
            parent.errorMapper.parseErrors(e).firstOrNull()?.let { error ->
                parent.view?.showMessage(message = error.detail)
            }
        }
        parent.setState(RestorePasswordView.State.Data(email, request))
    }
}
