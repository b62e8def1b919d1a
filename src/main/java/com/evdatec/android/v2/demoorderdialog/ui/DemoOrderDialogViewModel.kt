/*
 * Turns the dialog's two button callbacks into Cicerone navigation. Each method forwards to its
 * email screen with navigateTo, which adds that screen on top of the router's current stack.
 */
package com.evdatec.android.v2.demoorderdialog.ui

import androidx.lifecycle.ViewModel
import com.evdatec.android.view.sign_in_with_email.navigation.SignInWithEmailScreen
import com.evdatec.android.view.sign_up_with_email.navigation.SignUpWithEmailScreen
import javax.inject.Inject
import ru.terrakok.cicerone.Router

class DemoOrderDialogViewModel @Inject constructor(
    private val _router: Router
) : ViewModel() {

    fun onSignUp() {
        _router.navigateTo(SignUpWithEmailScreen)
    }

    fun onSignIn() {
        _router.navigateTo(SignInWithEmailScreen)
    }
}
