/*
 * Checks the Google authenticator setup screen in a signed-in app. It shows a secret and hands it
 * to an authenticator app through an otpauth link. It guards the next step with the account
 * password, toggles password visibility, and links to password restore. Each test opens
 * Setup2FaScreen with the account e-mail and true. Outcomes are read from the activity's record of
 * started intents and from app.commands, where navigation ends up.
 */
package com.evdatec.android.presentation.wfa_setup

import android.text.InputType
import com.evdatec.android.R
import com.evdatec.android.SignedInApp
import com.evdatec.android.view.restore_pass.navigation.RestorePasswordScreen
import com.evdatec.android.view.verification_code.navigation.VerificationCodeScreen
import com.evdatec.android.view.wfa_google.navigation.Setup2FaScreen
import com.evdatec.android.view.wfa_google.ui.fragment.Setup2FaFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.terrakok.cicerone.commands.Forward

@RunWith(RobolectricTestRunner::class)
class Setup2FaPresenterTest {

    private val app = SignedInApp()

    @After
    fun stop() = app.stop()

    @Test
    fun `the secret is shown, handed to the authenticator app, and the password opens the code screen`() {
        val fragment = app.open<Setup2FaFragment>(Setup2FaScreen(app.email, true))
        // The secret arrives asynchronously, so the test waits until the code text is filled
        // before reading it.
        app.waitUntil { fragment.binding.tvCode.text.isNotEmpty() }
        val secret = fragment.binding.tvCode.text.toString()

        fragment.binding.actionOpenAuthApp.performClick()
        // nextStartedActivity returns and removes the latest intent passed to startActivity. It is
        // null if none was started, and the next line would then throw.
        val intent = shadowOf(app.activity).nextStartedActivity
        // The link must use the otpauth TOTP key URI form, and its secret parameter must equal the
        // secret shown on screen.
        assertTrue(intent.data.toString(), intent.data.toString().startsWith("otpauth://totp/") &&
            intent.data!!.getQueryParameter("secret") == secret)

        fragment.binding.inputPassword.setText("wrong")
        fragment.binding.actionVerifyPassword.performClick()
        // The progress indicator hiding means that the password check has answered. A wrong
        // password must leave the command list empty.
        app.waitUntil { !fragment.binding.wfaProgress.isShown }
        assertEquals(emptyList<Any>(), app.commands)

        fragment.binding.inputPassword.setText(app.password)
        fragment.binding.actionVerifyPassword.performClick()
        app.waitUntil { app.commands.isNotEmpty() }
        // The correct password forwards to the verification code screen as the only command.
        assertTrue((app.commands.single() as Forward).screen is VerificationCodeScreen)
    }

    @Test
    fun `showing and hiding the password keeps the field a text field`() {
        val fragment = app.open<Setup2FaFragment>(Setup2FaScreen(app.email, true))
        val input = fragment.binding.inputPassword

        fragment.binding.actionTogglePassword.performClick()
        // Showing the password switches the variation to VISIBLE_PASSWORD while keeping
        // TYPE_CLASS_TEXT. Tapping again restores PASSWORD.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, input.inputType)
        fragment.binding.actionTogglePassword.performClick()
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, input.inputType)
    }

    @Test
    fun `forgot password opens the restore screen`() {
        val fragment = app.open<Setup2FaFragment>(Setup2FaScreen(app.email, true))

        fragment.binding.actionForgotPassword.performClick()
        app.waitUntil { app.commands.isNotEmpty() }
        // RestorePasswordScreen is compared by equality against the forwarded screen.
        assertEquals(RestorePasswordScreen, (app.commands.single() as Forward).screen)
    }
}
