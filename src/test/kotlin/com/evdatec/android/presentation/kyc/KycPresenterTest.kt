/*
 * Opens the KYC limit screen of a signed-in app and presses its KYC button. It checks the SDK
 * launch that SNSMobileSDK.lastLaunched records: the app's activity, the account's e-mail and a
 * non-empty token. It also checks that the expiry callback returns a different non-empty token,
 * and that the screen shows its data and hides its progress.
 */
package com.evdatec.android.presentation.kyc

import com.evdatec.android.SignedInApp
import com.evdatec.android.view.kyc.navigation.KycLimitScreenScreen
import com.evdatec.android.view.kyc.ui.fragment.KycLimitFragment
import com.ixrevan.sns.core.SNSMobileSDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KycPresenterTest {

    /**
     * A fresh signed-in app per test, stopped after each one.
     */
    private val app = SignedInApp()

    @After
    fun stop() = app.stop()

    @Test
    fun `the KYC button starts the vendor SDK with the server's session token and the account's e-mail`() {
        // Cleared first, so a launch left over from another test cannot satisfy the wait below.
        SNSMobileSDK.lastLaunched = null
        // The profile is opened before the KYC screen is placed over it.
        app.openProfile()
        val fragment = app.open<KycLimitFragment>(KycLimitScreenScreen)
        fragment.binding.actionKyc.performClick()
        app.waitUntil { SNSMobileSDK.lastLaunched != null }

        val sdk = SNSMobileSDK.lastLaunched!!
        // The SDK is launched with the app's current activity itself, not a copy.
        assertTrue(sdk.activity === app.activity)
        // conf holds the signed-in account's e-mail.
        assertEquals(app.email, sdk.conf!!.email)
        assertTrue(sdk.accessToken!!.isNotEmpty())
        // When the SDK's token runs out it is handed a fresh one from the server.
        val fresh = sdk.onTokenExpiration!!.onTokenExpired()
        assertTrue(fresh!!.isNotEmpty())
        // The token the callback fetches differs from the token given at launch.
        assertNotEquals(sdk.accessToken, fresh)
        // After the launch the screen's data is visible and its progress indicator is not.
        assertTrue(fragment.binding.kycLimitData.isShown && !fragment.binding.kycLimitProgress.isShown)
    }
}
