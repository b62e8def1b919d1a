/*
 * Turns the screen's three actions into Cicerone navigation through the injected Router. Each
 * handler pushes one screen with navigateTo, and the class keeps no state.
 */
package com.evdatec.android.v2.walletdemoscreen.ui

import androidx.lifecycle.ViewModel
import com.evdatec.android.view.profile.navigation.ProfileScreen
import com.evdatec.android.view.sign_in_with_email.navigation.SignInWithEmailScreen
import com.evdatec.android.view.sign_up_with_email.navigation.SignUpWithEmailScreen
import javax.inject.Inject
import ru.terrakok.cicerone.Router

class WalletDemoViewModel @Inject constructor(
    private val router: Router,
) : ViewModel() {
    fun onSignUp() {
        router.navigateTo(SignUpWithEmailScreen)
    }

    fun onSignIn() {
        router.navigateTo(SignInWithEmailScreen)
    }

    /**
     * The settings action opens the profile screen.
     */
    fun onSettings() {
        router.navigateTo(ProfileScreen)
    }
}
