/*
 * Drives the edit-profile screen of a signed-in app. The first test checks the loaded profile and
 * country, that the save button is enabled only by a change, and that a saved first name survives
 * reopening the screen. The second test calls the presenter directly: picking another country and
 * then the saved one again must leave the saved country shown and the button disabled.
 */
package com.evdatec.android.presentation.edit_profile

import com.evdatec.android.SignedInApp
import com.evdatec.android.presenter
import com.evdatec.android.view.edit_profile.model.EditProfileDataType
import com.evdatec.android.view.edit_profile.navigation.EditProfileScreen
import com.evdatec.android.view.edit_profile.ui.fragment.EditProfileFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditProfilePresenterTest {

    /**
     * A fresh signed-in app per test, stopped after each one.
     */
    private val app = SignedInApp()

    @After
    fun stop() = app.stop()

    /**
     * Opens the screen and waits until the e-mail field shows the account's e-mail, which the test
     * takes as the sign that the profile has loaded.
     */
    private fun openLoaded(): EditProfileFragment = app.open<EditProfileFragment>(EditProfileScreen).also { fragment ->
        app.waitUntil { fragment.binding.fieldEmail.text.toString() == app.email }
    }

    @Test
    fun `the profile and its country are shown, and a changed name is saved to the server`() {
        val fragment = openLoaded()
        assertEquals("Germany", fragment.binding.fieldCountry.text.toString())
        // Nothing has changed yet, so saving is disabled.
        assertFalse(fragment.binding.actionChange.isEnabled)

        fragment.binding.fieldFirstName.setText("Ann")
        assertTrue(fragment.binding.actionChange.isEnabled)
        fragment.binding.actionChange.performClick()
        // After the save, the button turns disabled again; the test waits for that before
        // reopening.
        app.waitUntil { !fragment.binding.actionChange.isEnabled }

        // A newly opened screen loads the profile again and must show the saved name.
        assertEquals("Ann", openLoaded().binding.fieldFirstName.text.toString())
    }

    @Test
    fun `a country picked and then the saved one picked again leaves the saved one to send`() {
        val fragment = openLoaded()
        val presenter = fragment.presenter<EditProfilePresenter>()
        // getCountries runs inside runBlocking, so the test thread waits for the whole list.
        val countries = runBlocking { presenter.countryRepository.getCountries() }

        presenter.updateProfileData(EditProfileDataType.COUNTRY, country = countries.first { it.attributes.name != "Germany" })
        // Picking a country other than the saved Germany enables saving.
        assertTrue(fragment.binding.actionChange.isEnabled)
        presenter.updateProfileData(EditProfileDataType.COUNTRY, country = countries.first { it.attributes.name == "Germany" })

        assertEquals("Germany", fragment.binding.fieldCountry.text.toString())
        // Going back to the saved country disables saving again, since nothing is left to send.
        assertFalse(fragment.binding.actionChange.isEnabled)
    }
}
