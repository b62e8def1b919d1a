/*
 * Checks the e-mail sign-up form in the running app. From the start screen, the test fills the
 * e-mail and a matching password pair and ticks both agreements. It then expects the profile step
 * to open with the same e-mail filled in.
 */
package com.evdatec.android.presentation.sign_up_with_email

import com.evdatec.android.R
import com.evdatec.android.RunningApp
import com.evdatec.android.databinding.FragmentSignUpUpdateProfileBinding
import com.evdatec.android.v2.startscreen.ui.StartScreenFragment
import com.evdatec.android.view.sign_up_update_profile.ui.fragment.SignUpUpdateProfileFragment
import com.evdatec.android.view.sign_up_with_email.ui.fragment.SignUpWithEmailFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignUpWithEmailTest {

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    @Test
    fun `a valid form with both agreements ticked goes on to the profile step with the e-mail`() {
        app.start()
        app.click(app.await<StartScreenFragment>(), app.activity.getString(R.string.sign_up))

        val form = app.await<SignUpWithEmailFragment>().binding
        form.fieldEmail.inputField.setText("bob@example.org")
        form.inputPassword.setText("Secret123")
        form.inputRepeatPassword.setText("Secret123")
        form.termsCheckBox.isChecked = true
        // With only the terms ticked the button stays off, so this checks that the policy box is
        // needed too.
        assertFalse(form.actionSignUp.isEnabled)
        form.policyCheckBox.isChecked = true
        assertTrue(form.actionSignUp.isEnabled)
        form.actionSignUp.performClick()

        // The profile fragment's view is bound directly to read its fields.
        val profile = FragmentSignUpUpdateProfileBinding.bind(app.await<SignUpUpdateProfileFragment>().requireView())
        // The e-mail field may be filled after the screen appears, so the check waits for it.
        assertTrue(app.waitUntil { profile.inputEmail.inputField.text.toString() == "bob@example.org" })
    }
}
