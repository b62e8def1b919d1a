package com.evdatec.android.presentation.sign_in_with_email

import com.evdatec.android.R
import com.evdatec.android.RunningApp
import com.evdatec.android.v2.startscreen.ui.StartScreenFragment
import com.evdatec.android.view.main.navigation.screen.MainScreen
import com.evdatec.android.view.pincode.ui.fragment.PinCodeFragment
import com.evdatec.android.view.sign_in_with_email.ui.fragment.SignInWithEmailFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signs in on the sign-in screen and then creates and checks a PIN, in the app against the stand-in server. */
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
        assertTrue(app.waitUntil { app.shows("Wrong e-mail or password") })

        screen.inputPassword.setText("Secret123")
        screen.actionSignIn.performClick()
        app.await<PinCodeFragment>()
    }

    @Test
    fun `a PIN entered the same way twice opens the app`() {
        app.signIn("ann@example.org", "Secret123")
        app.enterPin("1234")
        app.waitUntil { app.await<PinCodeFragment>().binding.tvTitle.text == app.activity.getString(R.string.repeat_pin_code_title) }
        app.enterPin("4321")
        assertTrue(app.waitUntil { app.shows(app.activity.getString(R.string.pin_error_message)) })

        app.enterPin("1234")
        app.declineFingerprint()
        val opened = app.recordScreens()
        assertTrue(app.waitUntil { MainScreen in opened })
    }
}
