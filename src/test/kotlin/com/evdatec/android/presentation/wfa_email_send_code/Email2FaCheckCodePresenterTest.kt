/*
 * Walks the e-mail 2FA check-code screen through turning the feature on in a signed-in app. On
 * opening, the screen mails a code and starts a resend wait timer. A wrong code shows an error and
 * issues no navigation. The code the server holds for the account closes the screen and changes
 * the account's 2fa_type on the server.
 */
package com.evdatec.android.presentation.wfa_email_send_code

import android.view.View
import com.evdatec.android.SignedInApp
import com.evdatec.android.drawnTexts
import com.evdatec.android.tap
import com.evdatec.android.view.wfa_email_check_code.navigation.Email2FaCheckCodeScreen
import com.evdatec.android.view.wfa_email_check_code.ui.fragment.Email2FaCheckCodeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.commands.Back

@RunWith(RobolectricTestRunner::class)
class Email2FaCheckCodePresenterTest {

    private val app = SignedInApp()

    @After
    fun stop() = app.stop()

    @Test
    fun `the screen mails a code at once, then waits before resending, and the mailed code turns e-mail 2FA on`() {
        val fragment = app.open<Email2FaCheckCodeFragment>(Email2FaCheckCodeScreen(Email2FaCheckCodePresenter.Action.ToggleEnabled(true)))
        // The code is tapped on the screen's keypad.
        fun type(code: String) = code.forEach { fragment.binding.keyboard.tap(it.toString()) }
        // Text in the timer marks that the first code has gone out. While the wait runs, the
        // resend action stays disabled.
        app.waitUntil { fragment.binding.disabledSendAgainWaitTimer.text.isNotEmpty() }
        assertEquals(View.VISIBLE, fragment.binding.disabledSendAgainWait.visibility)
        assertFalse(fragment.binding.actionSendAgain.isEnabled)

        type("000000")
        app.waitUntil { fragment.binding.tvError.text.isNotEmpty() }
        assertEquals(listOf("Wrong code"), fragment.binding.tvError.drawnTexts())
        assertTrue(app.commands.isEmpty())

        // Waits for the entry to clear after the rejection, so the mailed code is typed into an
        // empty field.
        app.waitUntil { fragment.binding.codeEntry.text.isNullOrEmpty() }
        // Reads the code the server stored for the account when the screen mailed it. The !! fails
        // the test if no account or no code exists.
        type(app.server.account(app.email)!!.emailCode!!)
        app.waitUntil { app.commands.isNotEmpty() }
        assertTrue(app.commands.single() is Back)
        // After the screen closes, the account's profile on the server must read "2" in its
        // 2fa_type field.
        assertEquals("2", app.server.account(app.email)!!.profile.get("2fa_type").asString)
    }
}
