package com.evdatec.android.presentation.profile

import com.evdatec.android.SignedInApp
import com.evdatec.android.presenter
import com.evdatec.android.v2.startscreen.navigation.StartScreen
import com.evdatec.android.view.change_pass.navigation.ChangePasswordScreen
import com.evdatec.android.view.profile.ui.model.ProfileItemId
import com.evdatec.android.view.profile.ui.model.ProfileListItem
import com.evdatec.android.view.profile_limits.navigation.EvriBexScreen
import com.evdatec.android.view.wfas_select.navigation.Select2FaScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace

@RunWith(RobolectricTestRunner::class)
class ProfilePresenterTest {

    private val app = SignedInApp()

    @After
    fun stop() = app.stop()

    @Test
    fun `the signed-in profile lists its rows and its selectors open their screens`() {
        val fragment = app.openProfile()
        val items = app.profileItems(fragment)
        val user = items.first() as ProfileListItem.UserInfo
        assertEquals("ann@example.org", user.profileWrapper!!.profile.email)
        val selectors = items.filterIsInstance<ProfileListItem.Selector>()
        // A new account is KYC INIT, so KYC is offered and limits show; no PIN yet, so no "change PIN".
        assertEquals(listOf(ProfileItemId.PASS_KYC, ProfileItemId.APPEARANCE, ProfileItemId.LIMITS, ProfileItemId.SUPPORT, ProfileItemId.CHANGE_2FA,
            ProfileItemId.CHANGE_PASSWORD, ProfileItemId.ABOUT_US), selectors.map { it.id })

        val presenter = fragment.presenter<ProfilePresenter>()
        for (id in listOf(ProfileItemId.CHANGE_2FA, ProfileItemId.CHANGE_PASSWORD, ProfileItemId.LIMITS)) {
            presenter.onSelect(selectors.first { it.id == id })
        }
        assertEquals(listOf(Select2FaScreen, ChangePasswordScreen, EvriBexScreen), app.commands.map { (it as Forward).screen })
    }

    @Test
    fun `logging out ends the socket session and returns to the welcome screen`() {
        val presenter = app.openProfile().presenter<ProfilePresenter>()
        presenter.onLogout()
        app.waitUntil { app.commands.isNotEmpty() }

        assertTrue(app.commands.any { (it as? Replace)?.screen == StartScreen })
        assertTrue("logout" in app.server.socketMessages)
    }
}
