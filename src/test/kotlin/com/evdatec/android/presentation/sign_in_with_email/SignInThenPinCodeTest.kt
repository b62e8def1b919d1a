/*
 * Tests sign-in and PIN handling in the running app. The Before method registers the account and
 * starts the app before each test. The first test fills the sign-in form by hand and goes from a
 * refused password to PIN creation. The second test uses the app's signIn and enterPin helpers to
 * create a PIN, get a mismatch error and reach the main screen. It then restarts, signs out
 * through the profile presenter and signs in again.
 */
package com.evdatec.android.presentation.sign_in_with_email

import com.evdatec.android.R
import com.evdatec.android.RunningApp
import com.evdatec.android.drawnRows
import com.evdatec.android.presentation.profile.ProfilePresenter
import com.evdatec.android.presenter
import com.evdatec.android.v2.startscreen.ui.StartScreenFragment
import com.evdatec.android.view.main.navigation.screen.MainScreen
import com.evdatec.android.view.pincode.ui.fragment.PinCodeFragment
import com.evdatec.android.view.profile.navigation.ProfileScreen
import com.evdatec.android.view.profile.ui.fragment.ProfileFragment
import com.evdatec.android.view.sign_in_with_email.ui.fragment.SignInWithEmailFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signs in on the sign-in screen, creates and checks a PIN, reopens the app and signs out and in again, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SignInThenPinCodeTest {

    private val app = RunningApp()

    @Before
    fun start() {
        app.signUp("ann@example.org", "Secret123")
        app.start()
    }

    @After
    fun stop() = app.stop()

    @Test
    fun `a wrong password shows the server's message and the right one opens PIN creation`() {
        app.click(app.await<StartScreenFragment>(), app.activity.getString(R.string.sign_in))
        val screen = app.await<SignInWithEmailFragment>().binding
        screen.fieldEmail.inputField.setText("ann@example.org")
        screen.inputPassword.setText("wrong")
        screen.actionSignIn.performClick()
        // The text comes from the server's answer to the wrong credentials.
        assertTrue(app.waitUntil { app.shows("Wrong e-mail or password") })

        screen.inputPassword.setText("Secret123")
        screen.actionSignIn.performClick()
        // await returns once the PIN screen is shown, so reaching it is the check.
        app.await<PinCodeFragment>()
    }

    @Test
    fun `a PIN entered the same way twice opens the app, again when it is reopened and after signing out and in`() {
        app.signIn("ann@example.org", "Secret123")
        app.enterPin("1234")
        // The title changes to the repeat prompt after the first entry. Waiting for it makes the
        // next entry count as the repeat.
        app.waitUntil { app.await<PinCodeFragment>().binding.tvTitle.text == app.activity.getString(R.string.repeat_pin_code_title) }
        app.enterPin("4321")
        assertTrue(app.waitUntil { app.shows(app.activity.getString(R.string.pin_error_message)) })

        // Entering the first PIN again completes creation. The fingerprint offer that follows is
        // declined before the main screen can open.
        app.enterPin("1234")
        app.declineFingerprint()
        // recordScreens is called after the steps and then polled by the wait until the main
        // screen is in it.
        val opened = app.recordScreens()
        assertTrue(app.waitUntil { MainScreen in opened })

        app.restart()
        // After a restart, only entering the stored PIN is needed, with no creation step.
        app.enterPin("1234")
        val reopened = app.recordScreens()
        assertTrue(app.waitUntil { MainScreen in reopened })

        app.activity.navigatorHolder.setNavigator(app.activity.fragmentCallbacks)
        app.open(ProfileScreen)
        val profile = app.await<ProfileFragment>()
        app.waitUntil { profile.binding.profileList.drawnRows().isNotEmpty() }
        profile.presenter<ProfilePresenter>().onLogout()
        app.signIn("ann@example.org", "Secret123")
        // After signing out, a PIN is created again instead of entered.
        app.createPin("1234")
        val signedInAgain = app.recordScreens()
        assertTrue(app.waitUntil { MainScreen in signedInAgain })
    }
}
