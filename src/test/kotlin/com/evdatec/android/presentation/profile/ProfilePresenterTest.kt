package com.evdatec.android.presentation.profile

import androidx.fragment.app.Fragment
import com.evdatec.android.SignedInApp
import com.evdatec.android.drawnRows
import com.evdatec.android.scrollToRow
import com.evdatec.android.tap
import com.evdatec.android.presenter
import com.evdatec.android.v2.startscreen.navigation.StartScreen
import com.evdatec.android.view.change_pass.navigation.ChangePasswordScreen
import com.evdatec.android.view.profile_limits.navigation.ProfileLimitsScreen
import com.evdatec.android.view.wfas_select.navigation.Select2FaScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace
import ru.zentano.android.ui.adapters.DefaultDelegateAdapter

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone-sized window: the toolbar and the rows above "Change password" fill more than the default 470dp
class ProfilePresenterTest {

    private val app = SignedInApp()

    @After
    fun stop() = app.stop()

    @Test
    fun `the signed-in profile shows its rows and a tap on a selector opens its screen`() {
        val list = app.openProfile().binding.profileList
        // A new account is KYC INIT in a country that is not restricted, so it is offered KYC and its limits show.
        assertEquals(listOf(listOf("Account"), listOf("Pass KYC"), listOf("Appearance"), listOf("Limits"), listOf("Support"),
            listOf("Security"), listOf("Two-factor authentication"), listOf("Change password")),
            list.drawnRows().drop(1).take(8))

        for (title in listOf("Two-factor authentication", "Change password", "Limits")) {
            list.tap(title)
        }
        assertEquals(listOf(Select2FaScreen, ChangePasswordScreen, ProfileLimitsScreen), app.commands.map { (it as Forward).screen })
        // Further down, with no PIN yet: a PIN switch and no "change PIN".
        list.scrollToRow("Enable PIN")
        list.scrollToRow("Information")
        assertTrue(list.drawnRows().none { "Change PIN" in it })
    }

    @Test
    fun `logging out ends the socket session and returns to the welcome screen`() {
        val presenter = app.openProfile().presenter<ProfilePresenter>()
        presenter.onLogout()
        app.waitUntil { app.commands.isNotEmpty() }

        assertTrue(app.commands.any { (it as? Replace)?.screen == StartScreen })
        assertTrue("logout" in app.server.socketMessages)
    }

    @Test
    fun `the profile drawn again from the back stack keeps one delegate per row kind`() {
        val profile = app.openProfile()
        val delegates = (profile.binding.profileList.adapter as DefaultDelegateAdapter<*>).delegates.size

        // The limits screen opened over it destroys its view; going back draws it again.
        app.open<Fragment>(ProfileLimitsScreen)
        app.waitUntil { profile.view == null }
        profile.parentFragmentManager.popBackStack()
        app.waitUntil { profile.isResumed }
        assertEquals(delegates, (profile.binding.profileList.adapter as DefaultDelegateAdapter<*>).delegates.size)
    }
}
