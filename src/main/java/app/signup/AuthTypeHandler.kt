/*
 * Callback for a session result: with no login token it resets navigation to the welcome screen in
 * the log-in flow. Otherwise it looks up the two-factor provider from the session's type and opens
 * that provider's verification screen, or shows an error when the type is missing or unknown. In
 * every branch it then puts the given form data back on the presenter.
 */
package app.signup

import app.login.SessionData
import app.signin.TwoFactorFragmentFactory
import app.signin.TwoFactorMode.GoogleAuthMode
import app.signup.SignUpUpdateProfileView.State.FormData
import auth.AuthFragmentFactory
import auth.provider.WfaProvider
import auth.provider.WfaProviderLookup
import authflow.AuthFlow.UserFlow
import authflow.AuthMode.Type.WelcomeType
import com.evdatec.android.R
import ml.Email2FaCheckCodePresenter
import tortatra.screen.Email2FaCheckCodeScreen

internal class AuthTypeHandler(
    val presenter: SignUpUpdateProfilePresenter,
    private val formData: FormData
) :
    (SessionData) -> Unit {

    override fun invoke(loginState: SessionData) {
        val loginToken = loginState.attributes.loginToken
        if (loginToken == null) {
            presenter.router.newRootScreen(AuthFragmentFactory(WelcomeType, false, UserFlow.LOG_IN))
        } else {
            val provider = loginState.attributes.twoFactorType?.let { WfaProviderLookup.findByBaseWfa(it) }
            if (provider == null) {
                presenter.view?.showError(null, R.string.email_login_2fa_unknown_wfa_type_message)
            } else {
                // Clears the authorized flag on the API client before moving to the second-factor
                // screen.
                presenter.authService.api.setAuthorized(false)
                presenter.router.navigateTo(
                    when (provider) {
                        WfaProvider.GOOGLE -> TwoFactorFragmentFactory(GoogleAuthMode)
                        WfaProvider.EMAIL -> Email2FaCheckCodeScreen(Email2FaCheckCodePresenter.Action.LogIn(loginToken))
                    }
                )
            }
        }
        // Runs after every branch, including navigation, so the presenter always ends on the
        // captured form data.
        presenter.setState(formData)
    }
}
