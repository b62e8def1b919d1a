package com.evdatec.android.presentation.pelredor

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.evdatec.android.SignedInApp
import com.evdatec.android.presenter
import com.evdatec.android.presentation.wfa_email_send_code.TortaTraCheckCodePresenter
import com.evdatec.android.view.profile.ui.model.ProfileItemId
import com.evdatec.android.view.profile.ui.model.ProfileListItem
import com.evdatec.android.view.verification_code.navigation.VerificationCodeScreen
import com.evdatec.android.view.wfa_email_check_code.navigation.TortaTraCheckCodeScreen
import com.evdatec.android.view.wfa_google.navigation.Setup2FaScreen
import com.evdatec.android.view.wfas_select.navigation.Select2FaScreen
import com.evdatec.android.view.wfas_select.ui.Select2FaFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.terrakok.cicerone.commands.Forward
import ru.zentano.android.ui.adapters.DefaultDelegateAdapter

@RunWith(RobolectricTestRunner::class)
class Select2FaPresenterTest {

    private val app = SignedInApp()

    @After
    fun stop() = app.stop()

    @Test
    fun `with 2FA off both methods can be turned on and each opens its own setup screen`() {
        app.openProfile()
        val fragment = app.open<Select2FaFragment>(Select2FaScreen)
        @Suppress("UNCHECKED_CAST")
        val adapter = fragment.binding.select2faList.adapter as DefaultDelegateAdapter<ProfileListItem>
        app.waitUntil { adapter.items.isNotEmpty() }

        val switches = adapter.items.filterIsInstance<ProfileListItem.WfaSwitch>().associateBy { it.id }
        for (id in listOf(ProfileItemId.GOOGLE_2FA, ProfileItemId.EMAIL_2FA)) {
            assertTrue(switches.getValue(id).enabled && !switches.getValue(id).checked)
        }
        assertTrue(!switches.getValue(ProfileItemId.SMS_2FA).enabled)

        val presenter = fragment.presenter<Select2FaPresenter>()
        presenter.onChangeSwitch(ProfileItemId.GOOGLE_2FA, true)
        presenter.onChangeSwitch(ProfileItemId.EMAIL_2FA, true)
        presenter.onChangeSwitch(ProfileItemId.SMS_2FA, true)
        val screens = app.commands.map { (it as Forward).screen }
        assertEquals(2, screens.size)
        assertTrue(screens[0] is Setup2FaScreen)
        assertEquals(TortaTraCheckCodeScreen(TortaTraCheckCodePresenter.Action.ToggleEnabled(true)), screens[1])
    }

    @Test
    fun `with Google 2FA on only Google can be switched, and only off after a confirmation`() {
        app.server.account(app.email)!!.profile.apply {
            addProperty("is_2fa_enabled", true)
            addProperty("2fa_type", "1")
        }
        app.openProfile()
        val fragment = app.open<Select2FaFragment>(Select2FaScreen)
        @Suppress("UNCHECKED_CAST")
        val adapter = fragment.binding.select2faList.adapter as DefaultDelegateAdapter<ProfileListItem>
        app.waitUntil { adapter.items.isNotEmpty() }
        val switches = adapter.items.filterIsInstance<ProfileListItem.WfaSwitch>().associateBy { it.id }
        assertTrue(switches.getValue(ProfileItemId.GOOGLE_2FA).run { checked && enabled })
        assertFalse(switches.getValue(ProfileItemId.EMAIL_2FA).enabled)

        val presenter = fragment.presenter<Select2FaPresenter>()
        presenter.onChangeSwitch(ProfileItemId.EMAIL_2FA, true)
        presenter.onChangeSwitch(ProfileItemId.GOOGLE_2FA, false)
        assertTrue(app.commands.isEmpty())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((app.commands.single() as Forward).screen is VerificationCodeScreen)
    }
}
