/*
 * Shows the auth screen and sends the user to email sign-in or email sign-up through the Router,
 * or leaves the screen. The screen state starts as Data and is set again to Data each time a view
 * attaches.
 */
package com.evdatec.android.presentation.auth

import com.evdatec.android.view.sign_in_with_email.navigation.SignInWithEmailScreen
import com.evdatec.android.view.sign_up_with_email.navigation.SignUpWithEmailScreen

import javax.inject.Inject

import ru.zentano.android.presentation.base.PresenterBase
import ru.terrakok.cicerone.Router

class AuthPresenter @Inject constructor(
    private val router: Router
) : PresenterBase<AuthView>() {

    /**
     * The setter stores the new value and forwards it to the view. If no view is attached, the
     * value is only stored.
     */
    private var state: AuthView.State = AuthView.State.Data
        set(value) {
            field = value
            view?.setState(value)
        }

    override fun attachView(view: AuthView) {
        super.attachView(view)

        // Sets Data after super.attachView so that the setter reaches the newly attached view.
        state = AuthView.State.Data
    }

    fun openSignIn() {
        router.navigateTo(SignInWithEmailScreen)
    }

    fun openSignUp() {
        router.navigateTo(SignUpWithEmailScreen)
    }

    fun exit() {
        router.exit()
    }
}
