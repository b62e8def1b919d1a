/*
 * Checks the profile limits screen of a signed-in app. The first test waits for the deposit and
 * withdraw rows and the explanation text. It then taps the KYC action and checks that the SDK was
 * launched with the account's e-mail and that both rows are still drawn. The second test opens the
 * screen twice so that the first instance loses its view, then goes back and compares the
 * adapter's delegate count with the count from before.
 */
package com.evdatec.android.presentation.profile_limits

import com.evdatec.android.SignedInApp
import com.evdatec.android.drawnRows
import com.evdatec.android.drawnTexts
import com.evdatec.android.tap
import com.evdatec.android.view.profile_limits.navigation.ProfileLimitsScreen
import com.evdatec.android.view.profile_limits.ui.fragment.ProfileLimitsFragment
import com.ixrevan.sns.core.SNSMobileSDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zentano.android.ui.adapters.DefaultDelegateAdapter

@RunWith(RobolectricTestRunner::class)
class ProfileLimitsPresenterTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own signed-in app,
     * and the After method stops it.
     */
    private val app = SignedInApp()

    @After
    fun stop() = app.stop()

    @Test
    fun `the account's deposit and withdraw limits come from the socket and stay shown around a KYC start`() {
        app.openProfile()
        val fragment = app.open<ProfileLimitsFragment>(ProfileLimitsScreen)
        val list = fragment.binding.evriBexList
        // The wait needs exactly two rows, because the destructuring below takes the first as
        // deposit and the second as withdraw.
        app.waitUntil { list.drawnRows().size == 2 }

        val (deposit, withdraw) = list.drawnRows()
        assertTrue(deposit.toString(), deposit.containsAll(listOf("Deposit", "Left: €2,000")))
        assertTrue(withdraw.toString(), "Left: €1,000" in withdraw)
        val explanation = fragment.binding.evriBexKycExplanation.drawnTexts().single()
        // The explanation is its own failure message, so a mismatch shows the whole drawn text.
        assertTrue(explanation, explanation.startsWith("Deposit limit: €2") && explanation.contains("Withdraw limit: €1"))

        // Clearing the last launch first means the wait below can only pass on a launch caused by
        // this tap.
        SNSMobileSDK.lastLaunched = null
        fragment.binding.actionKyc.tap()
        // The wait also needs the content to be shown again, so the row count is read once the
        // screen is back after the KYC start.
        app.waitUntil { SNSMobileSDK.lastLaunched != null && fragment.binding.evriBexContent.isShown }
        assertEquals(app.email, SNSMobileSDK.lastLaunched!!.conf!!.email)
        assertEquals(2, list.drawnRows().size)
    }

    @Test
    fun `the limits drawn again from the back stack keep one delegate per row kind`() {
        val fragment = app.open<ProfileLimitsFragment>(ProfileLimitsScreen)
        // The delegate count of the first drawing, kept to compare against the redrawn list.
        val delegates = (fragment.binding.evriBexList.adapter as DefaultDelegateAdapter<*>).delegates.size

        // A screen opened over it destroys its view; going back draws it again.
        app.open<ProfileLimitsFragment>(ProfileLimitsScreen)
        // Going back only redraws if the view was really destroyed, so the pop waits for that.
        app.waitUntil { fragment.view == null }
        fragment.parentFragmentManager.popBackStack()
        app.waitUntil { fragment.isResumed }
        assertEquals(delegates, (fragment.binding.evriBexList.adapter as DefaultDelegateAdapter<*>).delegates.size)
    }
}
