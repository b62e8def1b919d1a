/*
 * Runs the verification code screen inside a signed-in app under Robolectric. One test turns
 * Google 2FA on, first with a wrong code and then with the server's one-time code. Two other tests
 * send the screen to the back stack and bring it back, checking that the keypad is not filled
 * twice. Each test first opens the profile, then pushes screens with app.open, types digits
 * through the keypad, and waits with app.waitUntil for the UI to settle. app.commands gathers the
 * navigation commands the screens issue, so an empty list means that the screen stayed put.
 */
package com.evdatec.android.presentation.verification_code

import com.evdatec.android.R
import com.evdatec.android.SignedInApp
import com.evdatec.android.drawnSwitch
import com.evdatec.android.drawnTexts
import com.evdatec.android.tap
import com.evdatec.android.databinding.FragmentVerificationCodeBinding
import com.evdatec.android.view.verification_code.model.VerificationType
import com.evdatec.android.view.verification_code.navigation.VerificationCodeScreen
import com.evdatec.android.view.profile.navigation.ProfileScreen
import com.evdatec.android.view.profile.ui.fragment.ProfileFragment
import com.evdatec.android.view.verification_code.ui.fragment.VerificationCodeFragment
import com.evdatec.android.view.wfas_select.navigation.Select2FaScreen
import com.evdatec.android.view.wfas_select.ui.Select2FaFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.commands.Back
import ru.zentano.android.ui.adapters.DefaultDelegateAdapter

@RunWith(RobolectricTestRunner::class)
class VerificationCodePresenterTest {

    private val app = SignedInApp()

    @After
    fun stop() = app.stop()

    /** Taps the code on the screen's keypad. */
    private fun FragmentVerificationCodeBinding.type(code: String) = code.forEach { keyboard.tap(it.toString()) }

    @Test
    fun `a wrong Google code shows the server's message and the right one turns 2FA on and closes the screen`() {
        app.openProfile()
        val list = app.open<Select2FaFragment>(Select2FaScreen).binding.select2faList
        // The method list must have drawn its Google switch before the code screen is pushed on
        // top of it.
        app.waitUntil { list.drawnSwitch("Google Authenticator") != null }
        val fragment = app.open<VerificationCodeFragment>(VerificationCodeScreen(VerificationType.Toggle(true)))
        val binding = FragmentVerificationCodeBinding.bind(fragment.requireView())

        // The test expects these digits to be rejected, with the server's message shown and no
        // navigation.
        binding.type("000000")
        app.waitUntil { binding.tvError.text.isNotEmpty() }
        assertEquals(listOf("Wrong code"), binding.tvError.drawnTexts())
        assertTrue(app.commands.isEmpty())

        // Waits for the entry to empty before typing the valid code, so the new digits are not
        // mixed with the rejected ones.
        app.waitUntil { binding.codeEntry.text.isNullOrEmpty() }
        // The server produces the one-time code that is valid now for the signed-in account's
        // e-mail.
        binding.type(app.server.oneTimeCode(app.email))
        app.waitUntil { app.commands.isNotEmpty() }
        // A correct code must produce exactly one command, and that command must be Back.
        assertTrue(app.commands.single() is Back)

        // The 2FA bus has the method list below reload the profile from the server.
        app.activity.fragmentCallbacks.applyCommands(arrayOf(Back()))
        // Reads the container afresh on every call, since the method screen shown after Back may
        // be a new instance with a new binding. The safe cast yields null while another fragment
        // is there, which waitUntil treats as not ready yet.
        fun methods() = (app.activity.supportFragmentManager.findFragmentById(R.id.main_container) as? Select2FaFragment)?.binding?.select2faList
        app.waitUntil { methods()?.drawnSwitch("Google Authenticator")?.isChecked == true }
        assertTrue(methods()!!.drawnSwitch("Google Authenticator")!!.isChecked)
        // With Google 2FA on, the Email switch is drawn but disabled.
        assertTrue(!methods()!!.drawnSwitch("Email")!!.isEnabled)
    }

    @Test
    fun `the keypad holds one set of keys when the screen comes back from the back stack`() {
        app.openProfile()
        val fragment = app.open<VerificationCodeFragment>(VerificationCodeScreen(VerificationType.Toggle(true)))
        app.open<ProfileFragment>(ProfileScreen)
        // Applies Back straight to the activity's fragment callbacks, popping the profile so that
        // the code screen's view is created again.
        app.activity.fragmentCallbacks.applyCommands(arrayOf(Back()))
        app.waitUntil { fragment.view != null }
        val binding = FragmentVerificationCodeBinding.bind(fragment.requireView())
        // The keypad adapter must still hold 12 keys. A second fill on view re-creation would give
        // more.
        assertEquals(12, binding.keyboard.adapter!!.itemCount)
    }

    @Test
    fun `the keypad keeps one key delegate when the screen comes back from the back stack`() {
        app.openProfile()
        val fragment = app.open<VerificationCodeFragment>(VerificationCodeScreen(VerificationType.Toggle(true)))
        // Reads the count from the current view each time, because the view and its adapter are
        // replaced when the fragment returns.
        fun keyDelegates() = (FragmentVerificationCodeBinding.bind(fragment.requireView()).keyboard.adapter as DefaultDelegateAdapter<*>).delegates.size
        val before = keyDelegates()

        app.open<ProfileFragment>(ProfileScreen)
        // A null view proves that the view was destroyed, so the return from the back stack
        // re-runs view creation.
        app.waitUntil { fragment.view == null }
        // Pops the back stack on the fragment manager directly rather than through a navigation
        // command.
        fragment.parentFragmentManager.popBackStack()
        app.waitUntil { fragment.isResumed }
        // The number of delegates after the return must equal the number before it.
        assertEquals(before, keyDelegates())
    }
}
