/*
 * Drives the forgot-password flow from the start screen. An account is registered, and the app is
 * started on the start screen. The test goes through sign in and the forgot-password link, sends
 * the e-mail, solves the captcha and waits for the success message.
 */
package com.evdatec.android.presentation.restore_password

import com.evdatec.android.R
import com.evdatec.android.RunningApp
import com.evdatec.android.v2.startscreen.ui.StartScreenFragment
import com.evdatec.android.view.restore_pass.ui.fragment.RestorePasswordFragment
import com.evdatec.android.view.sign_in_with_email.ui.fragment.SignInWithEmailFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RestorePasswordTest {

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    @Test
    fun `forgot password sends the e-mail with a solved captcha and says the request went through`() {
        // The account exists on the server before the app starts, so the request is for a known
        // e-mail.
        app.signUp("ann@example.org", "Secret123")
        app.start()
        app.click(app.await<StartScreenFragment>(), app.activity.getString(R.string.sign_in))
        app.await<SignInWithEmailFragment>().binding.actionForgotPassword.performClick()

        val screen = app.await<RestorePasswordFragment>().binding
        screen.inputEmail.setText("ann@example.org")
        screen.actionSend.performClick()
        // Solves the captcha that the send brings up, so the request can go through.
        app.solveCaptcha()

        // waitUntil returns whether its condition came true, and assertTrue checks that result.
        assertTrue(app.waitUntil { app.shows(app.activity.getString(R.string.request_success)) })
    }
}
