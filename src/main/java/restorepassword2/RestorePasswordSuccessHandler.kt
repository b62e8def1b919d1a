/*
 * When a restore-password request completes, records an analytics event, resets the state to data
 * with the email and no captcha, and then shows a success message.
 */
package restorepassword2

import analytics.AnalyticsTracker
import analytics.EventName
import com.evdatec.android.R

internal class RestorePasswordSuccessHandler(
    private val parent: RestorePasswordPresenter,
    private val email: String
) : () -> Unit {
    override fun invoke() {
        AnalyticsTracker.track(EventName.SIGN_IN_WITH_EMAIL_RESTORE_PASSWORD_SEND)
        parent.setState(RestorePasswordView.State.Data(email = email))
        parent.view?.showMessage(messageResource = R.string.request_success)
    }
}
