/*
 * Contract between the sign-in screen and its presenter: the presenter pushes one SignInState at a
 * time and requests provider-specific logins.
 */
package app.events

import app.session3.SocialProvider

interface SignInView {
    sealed class AuthEvent {
        data class GoogleAuthError(val googleAuth: NotSuccess) : AuthEvent()
    }

    sealed class SignInState {
        object IdleState : SignInState()
        object LoadingState : SignInState()

        data class Data(val redirectName: SocialProvider) : SignInState()
        /**
         * May carry server text, a string resource, both or neither.
         */
        data class Error(val text: String? = null, val textResId: Int? = null) : SignInState()
    }

    fun startGoogleLogin(authUrl: String)
    fun startFacebookLogin()

    fun showState(state: SignInState)
    fun showGoogleError(error: AuthEvent.GoogleAuthError)
}
