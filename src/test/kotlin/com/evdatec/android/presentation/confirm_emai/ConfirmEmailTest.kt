/*
 * Signs up an account, has the server mark its e-mail unconfirmed, and checks that signing in
 * leads to the confirm-e-mail screen. The screen refuses a wrong key and accepts the key the
 * server returned. Once accepted, the server profile shows the e-mail confirmed and the main
 * screen opens. Logging out from the screen leads back to the welcome screen, and that still holds
 * after a restart.
 */
package com.evdatec.android.presentation.confirm_emai

import android.content.DialogInterface
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import com.evdatec.android.RunningApp
import com.evdatec.android.v2.startscreen.ui.StartScreenFragment
import com.evdatec.android.view.confirm_email.ui.ConfirmEmailFragment
import com.evdatec.android.view.main.navigation.screen.MainScreen
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** An account whose e-mail is not confirmed yet signs in and gets the confirm-e-mail screen. */
@RunWith(RobolectricTestRunner::class)
class ConfirmEmailTest {

    /**
     * A new app per test; stop ends it after each one.
     */
    private val app = RunningApp()
    /**
     * The confirmation key the server hands back when the e-mail is reset to unconfirmed; it is
     * the only key the test expects to succeed.
     */
    private lateinit var key: String

    @Before
    fun signIn() {
        // Order matters here: the account is made unconfirmed on the server before the app starts
        // and signs in. The PIN is created last, because after sign-in the flow continues to PIN
        // setup before the confirm screen appears.
        app.signUp("ann@example.org", "Secret123")
        key = app.server.unconfirmEmail("ann@example.org")
        app.start()
        app.signIn("ann@example.org", "Secret123")
        app.createPin("1234")
    }

    @After
    fun stop() = app.stop()

    @Test
    fun `a wrong key is turned down and the e-mailed key confirms the e-mail and opens the app`() {
        val screen = app.await<ConfirmEmailFragment>().binding
        screen.inputCode.inputField.setText("not-the-key")
        screen.confirmSend.performClick()
        // A wrong key must surface this message somewhere on screen; waitUntil returns whether it
        // appeared in time.
        assertTrue(app.waitUntil { app.shows("Wrong confirmation key") })

        screen.inputCode.inputField.setText(key)
        // Recording starts before the click, so the main screen opened in response is caught.
        val opened = app.recordScreens()
        screen.confirmSend.performClick()
        // The profile object is read from the server, and the wait polls its flag until the app's
        // request has set it.
        val profile = app.server.account("ann@example.org")!!.profile
        assertTrue(app.waitUntil { profile.get("is_email_confirmed").asBoolean })
        assertTrue(app.waitUntil { MainScreen in opened })
    }

    @Test
    fun `logging out from the screen returns to the welcome screen, also at the next start`() {
        val screen = app.await<ConfirmEmailFragment>().binding
        // The first ImageButton in the toolbar is the one pressed to log out; the positive button
        // of the dialog it opens confirms.
        screen.confirmEmailToolbar.children.first { it is ImageButton }.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.await<StartScreenFragment>()

        // After a restart the app must land on the welcome screen again, which shows that the
        // logout was kept.
        app.restart()
        app.await<StartScreenFragment>()
    }
}
