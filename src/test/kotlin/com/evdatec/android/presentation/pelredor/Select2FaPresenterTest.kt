/*
 * Exercises the two-factor method list in the signed-in app under Robolectric, reading its rows as
 * drawn and the navigation commands the app records. Each test opens the profile, then the list,
 * and waits until more than one row is drawn. With 2FA off, the Google and Email switches can be
 * turned on and SMS shows only a coming-soon row. With 2FA on, the Email switch is disabled, and
 * turning Google off goes through an alert dialog before any navigation.
 */
package com.evdatec.android.presentation.pelredor

import android.content.DialogInterface
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AlertDialog
import com.evdatec.android.SignedInApp
import com.evdatec.android.drawnRows
import com.evdatec.android.drawnSwitch
import com.evdatec.android.tap
import com.evdatec.android.presentation.wfa_email_send_code.Email2FaCheckCodePresenter
import com.evdatec.android.view.verification_code.navigation.VerificationCodeScreen
import com.evdatec.android.view.wfa_email_check_code.navigation.Email2FaCheckCodeScreen
import com.evdatec.android.view.wfa_google.navigation.Setup2FaScreen
import com.evdatec.android.view.wfas_select.navigation.Select2FaScreen
import com.evdatec.android.view.wfas_select.ui.Select2FaFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.terrakok.cicerone.commands.Forward

@RunWith(RobolectricTestRunner::class)
class Select2FaPresenterTest {

    private val app = SignedInApp()

    @After
    fun stop() = app.stop()

    /** Opens the method list from the profile, once it is drawn. */
    private fun openMethods(): RecyclerView {
        app.openProfile()
        val list = app.open<Select2FaFragment>(Select2FaScreen).binding.select2faList
        app.waitUntil { list.drawnRows().size > 1 }
        return list
    }

    @Test
    fun `with 2FA off both methods can be turned on and each opens its own setup screen`() {
        val list = openMethods()
        for (title in listOf("Google Authenticator", "Email")) {
            assertTrue(list.drawnSwitch(title)!!.run { isEnabled && !isChecked })
        }
        // SMS is not offered yet: its row says so and draws no switch.
        assertTrue(list.drawnRows().any { it.containsAll(listOf("Coming soon", "SMS")) })
        assertNull(list.drawnSwitch("SMS"))

        for (title in listOf("Google Authenticator", "Email", "SMS")) {
            // SMS is tapped too. It draws no switch, so it must send no command, which the count
            // of two below checks.
            list.tap(title)
        }
        // Every recorded command is cast to Forward, so any other kind of command fails the test
        // here.
        val screens = app.commands.map { (it as Forward).screen }
        assertEquals(2, screens.size)
        assertTrue(screens[0] is Setup2FaScreen)
        assertEquals(Email2FaCheckCodeScreen(Email2FaCheckCodePresenter.Action.ToggleEnabled(true)), screens[1])
    }

    @Test
    fun `with Google 2FA on only Google can be switched, and only off after a confirmation`() {
        // The server account's profile is changed before the list opens, so the list is built with
        // 2FA already on.
        app.server.account(app.email)!!.profile.apply {
            addProperty("is_2fa_enabled", true)
            addProperty("2fa_type", "1")
        }
        val list = openMethods()
        assertTrue(list.drawnSwitch("Google Authenticator")!!.run { isChecked && isEnabled })
        assertFalse(list.drawnSwitch("Email")!!.isEnabled)

        list.tap("Email")
        list.tap("Google Authenticator")
        // Neither tap has navigated yet: Email is disabled, and Google waits for the dialog to be
        // confirmed.
        assertTrue(app.commands.isEmpty())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper lets the queued main-thread work from the click finish before the
        // single command is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((app.commands.single() as Forward).screen is VerificationCodeScreen)
    }
}
