/*
 * Runs the app under Robolectric against its server and drives the country picker. The first test
 * opens it from the sign-up profile form and checks the favourites, Germany then France. It then
 * picks France from the full list and checks the form's country field. The second test checks that
 * redrawing the picker from the back stack does not add delegates to its adapter.
 */
package com.evdatec.android.presentation.country

import android.widget.TextView
import androidx.core.view.children
import com.evdatec.android.R
import com.evdatec.android.RunningApp
import com.evdatec.android.databinding.FragmentSignUpUpdateProfileBinding
import com.evdatec.android.v2.startscreen.ui.StartScreenFragment
import com.evdatec.android.view.country.model.FavoriteCountry
import com.evdatec.android.view.country.navigation.CountryScreen
import com.evdatec.android.view.country.ui.fragment.CountryFragment
import com.evdatec.android.view.sign_up_update_profile.navigation.SignUpUpdateProfileInitialState
import com.evdatec.android.view.sign_up_update_profile.navigation.SignUpUpdateProfileScreen
import com.evdatec.android.view.sign_up_update_profile.ui.fragment.SignUpUpdateProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zentano.android.ui.adapters.DefaultDelegateAdapter

@RunWith(RobolectricTestRunner::class)
class CountryTest {

    /**
     * A new app per test; stop ends it after each one.
     */
    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    @Test
    fun `a country picked from the server's list fills the registration form, the location's and favourites first`() {
        // The app is started and the welcome screen awaited before any other screen is opened over
        // it.
        app.start().await<StartScreenFragment>()
        app.open(SignUpUpdateProfileScreen(SignUpUpdateProfileInitialState(email = "bob@example.org", password = "Secret123")))
        // The form's binding is created from the fragment's view to reach the country field, and
        // clicking that field opens the picker.
        FragmentSignUpUpdateProfileBinding.bind(app.await<SignUpUpdateProfileFragment>().requireView()).inputCountry.performClick()

        val screen = app.await<CountryFragment>().binding
        val list = screen.countriesList
        // Searches the rows drawn right now, so each call sees rows bound after the list loads.
        fun row() = list.children.firstOrNull { it.findViewById<TextView>(R.id.tv_country_name)?.text == "France" }
        assertTrue(app.waitUntil { row() != null })
        // The adapter's element type is erased at runtime, so the cast to FavoriteCountry items is
        // unchecked.
        @Suppress("UNCHECKED_CAST")
        val favourites = (screen.favoritesCountriesList.adapter as DefaultDelegateAdapter<FavoriteCountry>).items
        // Favourites come in this order: Germany first, then France.
        assertEquals(listOf("Germany", "France"), favourites.map { it.country.attributes.name })
        row()!!.performClick()

        // The form is bound again after returning from the picker, and the wait lets the picked
        // name reach its field.
        val form = FragmentSignUpUpdateProfileBinding.bind(app.await<SignUpUpdateProfileFragment>().requireView())
        assertTrue(app.waitUntil { form.inputCountry.text == "France" })
    }

    @Test
    fun `the country list drawn again from the back stack keeps one delegate per row kind`() {
        app.start().await<StartScreenFragment>()
        // The picker is opened on its own, with no form behind it.
        app.open(CountryScreen)
        val country = app.await<CountryFragment>()
        // Delegate count taken at first draw; a second view creation must not add to it.
        val delegates = (country.binding.countriesList.adapter as DefaultDelegateAdapter<*>).delegates.size

        // A screen opened over it destroys its view; going back draws it again.
        app.open(CountryScreen)
        // Opening a second picker on top destroys the first one's view; waitUntil checks that it
        // became null.
        assertTrue(app.waitUntil { country.view == null })
        country.parentFragmentManager.popBackStack()
        assertTrue(app.waitUntil { country.isResumed })
        // After popping back the view is recreated, and the adapter must still hold one delegate
        // per row kind.
        assertEquals(delegates, (country.binding.countriesList.adapter as DefaultDelegateAdapter<*>).delegates.size)
    }
}
