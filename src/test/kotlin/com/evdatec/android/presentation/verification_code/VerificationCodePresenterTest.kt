package com.evdatec.android.presentation.verification_code

import com.evdatec.android.SignedInApp
import com.evdatec.android.databinding.FragmentVerificationCodeBinding
import com.evdatec.android.view.profile.ui.model.ProfileItemId
import com.evdatec.android.view.profile.ui.model.ProfileListItem
import com.evdatec.android.view.verification_code.model.VerificationType
import com.evdatec.android.view.verification_code.navigation.VerificationCodeScreen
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

    @Test
    fun `a wrong Google code shows the server's message and the right one turns 2FA on and closes the screen`() {
        app.openProfile()
        val select = app.open<Select2FaFragment>(Select2FaScreen)
        @Suppress("UNCHECKED_CAST")
        val list = select.binding.select2faList.adapter as DefaultDelegateAdapter<ProfileListItem>
        app.waitUntil { list.items.isNotEmpty() }
        val fragment = app.open<VerificationCodeFragment>(VerificationCodeScreen(VerificationType.Toggle(true)))
        val binding = FragmentVerificationCodeBinding.bind(fragment.requireView())

        binding.codeEntry.setText("000000")
        app.waitUntil { binding.tvError.text.isNotEmpty() }
        assertEquals("Wrong code", binding.tvError.text.toString())
        assertTrue(app.commands.isEmpty())

        app.waitUntil { binding.codeEntry.text.isNullOrEmpty() }
        binding.codeEntry.setText(app.server.oneTimeCode(app.email))
        app.waitUntil { app.commands.isNotEmpty() }
        assertTrue(app.commands.single() is Back)

        // The 2FA bus has the method list below reload the profile from the server.
        app.activity.fragmentCallbacks.applyCommands(arrayOf(Back()))
        app.waitUntil { list.items.any { it is ProfileListItem.WfaSwitch && it.id == ProfileItemId.GOOGLE_2FA && it.checked } }
        val switches = list.items.filterIsInstance<ProfileListItem.WfaSwitch>().associateBy { it.id }
        assertTrue(switches.getValue(ProfileItemId.GOOGLE_2FA).checked)
        assertTrue(!switches.getValue(ProfileItemId.EMAIL_2FA).enabled)
    }
}
