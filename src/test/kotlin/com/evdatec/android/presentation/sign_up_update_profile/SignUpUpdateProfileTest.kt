/*
 * Checks the profile step of sign-up. The screen is opened directly with an e-mail and a password
 * as its initial state. It takes names and a country picked from the country list. Only then can
 * it be sent, and after the captcha it registers the account and asks for a PIN. The server's
 * stored profile must then hold the entered names and the chosen country's id.
 */
package com.evdatec.android.presentation.sign_up_update_profile

import android.widget.TextView
import androidx.core.view.children
import com.evdatec.android.R
import com.evdatec.android.RunningApp
import com.evdatec.android.databinding.FragmentSignUpUpdateProfileBinding
import com.evdatec.android.v2.startscreen.ui.StartScreenFragment
import com.evdatec.android.view.country.ui.fragment.CountryFragment
import com.evdatec.android.view.pincode.ui.fragment.PinCodeFragment
import com.evdatec.android.view.sign_up_update_profile.navigation.SignUpUpdateProfileInitialState
import com.evdatec.android.view.sign_up_update_profile.navigation.SignUpUpdateProfileScreen
import com.evdatec.android.view.sign_up_update_profile.ui.fragment.SignUpUpdateProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignUpUpdateProfileTest {

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    /**
     * Binds afresh on each call, so every use reads the view that is on screen now, including
     * after coming back from the country list.
     */
    private fun form() = FragmentSignUpUpdateProfileBinding.bind(app.await<SignUpUpdateProfileFragment>().requireView())

    @Test
    fun `names and a country register the account after the captcha, store the profile and ask for a PIN`() {
        app.start().await<StartScreenFragment>()
        app.open(SignUpUpdateProfileScreen(SignUpUpdateProfileInitialState(email = "bob@example.org", password = "Secret123")))
        form().inputFirstName.inputField.setText("Bob")
        form().inputLastName.inputField.setText("Stone")
        // Names alone leave the button disabled while no country is chosen.
        assertFalse(form().actionSignUp.isEnabled)

        form().inputCountry.performClick()
        val list = app.await<CountryFragment>().binding.countriesList
        // row() scans the drawn children again on each call, because the list fills after the
        // screen opens. It returns null until the France row is drawn.
        fun row() = list.children.firstOrNull { it.findViewById<TextView>(R.id.tv_country_name)?.text == "France" }
        app.waitUntil { row() != null }
        row()!!.performClick()
        // Picking the row returns to the form, and the button turns on once the country is set.
        assertTrue(app.waitUntil { form().actionSignUp.isEnabled })
        form().actionSignUp.performClick()
        app.solveCaptcha()

        app.await<PinCodeFragment>()
        val profile = app.server.account("bob@example.org")!!.profile
        // Each stored profile field is read as a string, including the country id.
        assertEquals(listOf("Bob", "Stone", "2"), listOf("first_name", "last_name", "registration_country_id").map { profile.get(it).asString })
    }
}
