/*
 * Drives the PIN flows of the signed-in app under Robolectric: turning the PIN on, changing it,
 * switching it off, and signing out after wrong entries. Navigation is followed through the router
 * commands the app records. next waits for a Forward or Replace, returns the newest screen and
 * clears the record, so each call sees only what came after the previous one. enterPin opens a
 * screen, waits for its title and taps the digits. The fingerprint offer after a new PIN is
 * dismissed each time. The last test checks the keypad's adapter after its view is destroyed and
 * drawn again.
 */
package com.evdatec.android.presentation.pincode

import android.os.Looper
import android.widget.CompoundButton
import android.widget.ImageButton
import androidx.core.view.children
import com.evdatec.android.SignedInApp
import com.evdatec.android.drawnRows
import com.evdatec.android.drawnViews
import com.evdatec.android.scrollToRow
import com.evdatec.android.tap
import com.evdatec.android.v2.startscreen.navigation.StartScreen
import com.evdatec.android.view.main.navigation.screen.MainScreen
import com.evdatec.android.view.pincode.navigation.PinCodeScreen
import com.evdatec.android.view.pincode.ui.fragment.ActivateBiometricDialog
import com.evdatec.android.view.pincode.ui.fragment.PinCodeFragment
import com.evdatec.android.view.profile.navigation.ProfileScreen
import com.evdatec.android.view.profile.ui.fragment.ProfileFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace
import ru.zentano.android.ui.adapters.DefaultDelegateAdapter

/** Changing and switching off the PIN from the profile, in the signed-in app against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PinCodePresenterTest {

    private val app = SignedInApp()

    @After
    fun stop() = app.stop()

    @Test
    fun `changing the PIN asks for the old one, then the new one is accepted and the old one refused`() {
        createPin("1234")
        val profile = app.openProfile()
        profile.binding.profileList.scrollToRow("Change PIN").tap("Change PIN")
        // The first screen of the change flow takes the old PIN, and the next two take the new one
        // and its repeat.
        enterPin(next(), "1234")
        enterPin(next(), "5678")
        enterPin(next(), "5678")
        declineFingerprint()
        assertEquals(MainScreen, next())

        // Opened directly as a verification screen, the old PIN 1234 must now be refused.
        val verification = enterPin(PinCodeScreen(PinCodeView.PinCodeScreenType.VERIFICATION, false, PinCodePresenter.UserFlow.OTHER), "1234")
        // A refused PIN is wiped from the field and leads nowhere.
        app.waitUntil { verification.binding.pinEntry.text.isNullOrEmpty() }
        // next cleared the commands, so an empty list means the refused PIN sent the router
        // nowhere.
        assertTrue(app.commands.isEmpty())
        // The refusal's snackbar lies over the keypad until its time is up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        "5678".forEach { verification.binding.keyboard.tap(it.toString()) }
        assertEquals(MainScreen, next())
    }

    @Test
    fun `switching the PIN off from the profile clears it`() {
        createPin("1234")
        val profile = app.openProfile()
        // After createPin the switch is on, and tapping it asks for the current PIN before turning
        // it off.
        pinSwitch(profile).tap()
        enterPin(next(), "1234")
        app.waitUntil { app.commands.any { it is Back } }
        assertTrue(app.commands.any { it is Back })

        val reopened = app.openProfile()
        assertFalse(pinSwitch(reopened).isChecked)
        // The list is scrolled so rows further down are drawn before the check that no Change PIN
        // row is left.
        reopened.binding.profileList.scrollToRow("Information")
        assertTrue(reopened.binding.profileList.drawnRows().none { "Change PIN" in it })
    }

    @Test
    fun `a third wrong PIN signs out, the wallet's socket session too`() {
        createPin("1234")
        val verification = enterPin(PinCodeScreen(PinCodeView.PinCodeScreenType.VERIFICATION, false, PinCodePresenter.UserFlow.OTHER), "1111")
        // The first wrong PIN was entered above, and two more make three. Before each one the test
        // waits for the field to be wiped and for three seconds to pass.
        repeat(2) {
            app.waitUntil { verification.binding.pinEntry.text.isNullOrEmpty() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            "1111".forEach { verification.binding.keyboard.tap(it.toString()) }
        }
        app.waitUntil { app.commands.any { (it as? Replace)?.screen == StartScreen } }
        assertTrue(app.commands.any { (it as? Replace)?.screen == StartScreen })
        // The server must also have received a logout socket message, not only the local switch to
        // StartScreen.
        assertTrue("logout" in app.server.socketMessages)
    }

    @Test
    fun `the keypad keeps one key delegate when the PIN screen comes back from the back stack`() {
        val pin = app.open<PinCodeFragment>(PinCodeScreen(PinCodeView.PinCodeScreenType.CREATION, false, PinCodePresenter.UserFlow.OTHER))
        // The count is read through the binding each time, so it uses whatever view is currently
        // drawn.
        fun keyDelegates() = (pin.binding.keyboard.adapter as DefaultDelegateAdapter<*>).delegates.size
        val before = keyDelegates()

        app.open<ProfileFragment>(ProfileScreen)
        // Opening the profile on top destroys the PIN screen's view; popping the back stack then
        // draws it again.
        app.waitUntil { pin.view == null }
        pin.parentFragmentManager.popBackStack()
        app.waitUntil { pin.isResumed }
        assertEquals(before, keyDelegates())
    }

    /** Turns the PIN on from the profile's switch: the new PIN twice, then no fingerprint. */
    private fun createPin(pin: String) {
        pinSwitch(app.openProfile()).tap()
        enterPin(next(), pin)
        enterPin(next(), pin)
        declineFingerprint()
        assertEquals(MainScreen, next())
    }

    /** The switch drawn in the profile's "Enable PIN" row. */
    private fun pinSwitch(profile: ProfileFragment) =
        profile.binding.profileList.scrollToRow("Enable PIN").drawnViews().filterIsInstance<CompoundButton>().single()

    /** The screen the router was last sent to, once there is one; the recorded commands are then cleared. */
    private fun next(): SupportAppScreen {
        // Waits because navigation can come after the tap has returned.
        app.waitUntil { app.commands.any { it is Forward || it is Replace } }
        // mapNotNull keeps only the screens of Forward and Replace commands, and last picks the
        // newest. For example, Forward(A), Back, Replace(B) gives B.
        val screen = app.commands.mapNotNull { (it as? Forward)?.screen ?: (it as? Replace)?.screen }.last()
        // Clearing makes the next call wait for a fresh command instead of returning this one
        // again.
        app.commands.clear()
        // The cast throws if the screen is not a SupportAppScreen.
        return screen as SupportAppScreen
    }

    /** Opens the PIN screen and taps the PIN on its keypad once the screen is ready for input. */
    private fun enterPin(screen: SupportAppScreen, pin: String) = app.open<PinCodeFragment>(screen).also {
        app.waitUntil { it.binding.tvTitle.text.isNotEmpty() }
        pin.forEach { digit -> it.binding.keyboard.tap(digit.toString()) }
    }

    private fun declineFingerprint() {
        var offer: ActivateBiometricDialog? = null
        // The dialog is searched for among the activity's fragments. Each try stores its result in
        // offer, so when the loop ends, offer holds the dialog that was found.
        app.waitUntil { app.activity.supportFragmentManager.fragments.firstNotNullOfOrNull { it as? ActivateBiometricDialog }.also { offer = it } != null }
        // The first ImageButton in the dialog's toolbar is clicked to dismiss the offer.
        offer!!.binding.bioToolbar.children.first { it is ImageButton }.performClick()
    }
}
