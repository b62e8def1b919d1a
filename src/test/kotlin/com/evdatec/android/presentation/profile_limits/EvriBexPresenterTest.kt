package com.evdatec.android.presentation.profile_limits

import com.evdatec.android.SignedInApp
import com.evdatec.android.view.profile_limits.model.LimitsListItem
import com.evdatec.android.view.profile_limits.navigation.EvriBexScreen
import com.evdatec.android.view.profile_limits.ui.fragment.EvriBexFragment
import com.ixrevan.sns.core.SNSMobileSDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zentano.android.ui.adapters.DefaultDelegateAdapter

@RunWith(RobolectricTestRunner::class)
class EvriBexPresenterTest {

    private val app = SignedInApp()

    @After
    fun stop() = app.stop()

    @Test
    fun `the account's deposit and withdraw limits come from the socket and stay shown around a KYC start`() {
        app.openProfile()
        val fragment = app.open<EvriBexFragment>(EvriBexScreen)
        @Suppress("UNCHECKED_CAST")
        val adapter = fragment.binding.evriBexList.adapter as DefaultDelegateAdapter<LimitsListItem>
        app.waitUntil { adapter.items.isNotEmpty() }

        val limits = adapter.items.first().limits
        assertEquals(listOf(1000.0, 2000.0), listOf(limits.withdrawLimit.toDouble(), limits.depositLimit.toDouble()))
        assertEquals(listOf("Deposit", "Withdraw"), adapter.items.map { it.javaClass.simpleName })
        val explanation = fragment.binding.evriBexKycExplanation.text.toString()
        assertTrue(explanation, explanation.startsWith("Deposit limit: €2") && explanation.contains("Withdraw limit: €1"))

        SNSMobileSDK.lastLaunched = null
        fragment.binding.actionKyc.performClick()
        app.waitUntil { SNSMobileSDK.lastLaunched != null && fragment.binding.evriBexContent.isShown }
        assertEquals(app.email, SNSMobileSDK.lastLaunched!!.conf!!.email)
        assertEquals(2, adapter.items.size)
    }
}
