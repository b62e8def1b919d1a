/*
 * Contract for the social sign-in screen: it receives one State at a time and one-off Messages,
 * and is asked to launch the Google or Facebook flow.
 */
package com.evdatec.android.presentation.auth_with_social

import com.evdatec.android.remote.auth.model.RedirectUrlName

interface AuthWithSocialView {

    sealed class State {
        /**
         * Either field may carry the error text; both default to null.
         */
        data class Error(val text: String? = null, val textResId: Int? = null) : State()
        data class Data(val redirectName: RedirectUrlName) : State()
        object Loading : State()
        object Idle : State()
    }

    sealed class Message {
        data class GoogleAuthError(val googleAuth: AuthWithSocialPresenter.GoogleAuthResult.NotSuccess) :
            Message()
    }

    fun setState(state: State)

    fun showMessage(message: Message)

    fun authWithGoogle(serverClientId: String)

    fun authWithFb(url: String)
}
