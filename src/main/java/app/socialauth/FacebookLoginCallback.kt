/*
 * Forwards each outcome of a login attempt to the fragment's view model as a login redirect for
 * the fragment's current type. Success passes the result's access token, while cancel and error
 * both pass an empty provider name.
 */
package app.socialauth

import callbacks.AuthCallback
import com.facebook.FacebookException
import login.TradeFields

class FacebookLoginCallback(
    private val fragment: SocialAuthFragment
) : AuthCallback<TradeFields> {

    override fun onCancel() {
        fragment.viewModel.setupLoginRedirect(
            providerName = "",
            type = fragment.type
        )
    }

    override fun onSuccess(result: TradeFields) {
        fragment.viewModel.setupLoginRedirect(
            providerName = result.accessToken.token,
            type = fragment.type
        )
    }

    override fun onError(error: FacebookException) {
        fragment.viewModel.setupLoginRedirect(
            providerName = "",
            type = fragment.type
        )
    }

}
