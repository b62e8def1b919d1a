/*
 * Handles a provider redirect. It records the provider as Data state, which LoginPresenter.login
 * later requires, then asks the view to start that provider's login.
 */
package app.events

import android.net.Uri
import app.session3.SocialProvider

class RedirectHandler(
    private val presenter: LoginPresenter,
    private val provider: SocialProvider
) : (String) -> Unit {

    override fun invoke(code: String) {

        presenter.updateState(SignInView.SignInState.Data(provider))

        when (provider) {

            SocialProvider.FACEBOOK -> presenter.view?.startFacebookLogin()

            SocialProvider.GOOGLE -> {

                val uri = Uri.parse(code)
                // The code string is parsed as a URI. A missing client_id parameter yields an
                // empty string.
                val clientId = uri.getQueryParameter("client_id") ?: ""

                presenter.view?.startGoogleLogin(clientId)
            }

            else -> { }
        }
    }
}
