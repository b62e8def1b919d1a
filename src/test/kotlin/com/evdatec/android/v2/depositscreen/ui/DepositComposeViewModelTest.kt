package com.evdatec.android.v2.depositscreen.ui

import com.evdatec.android.R
import com.evdatec.android.drawnComposeTexts
import com.evdatec.android.tapCompose
import com.evdatec.android.v2.depositscreen.navigation.DepositComposeFragmentScreen
import com.evdatec.android.view.deposit_coin.ui.fragment.EvdaTecFragment
import com.evdatec.android.wallet.SignedInWallet
import com.evdatec.android.wallet.waitUntil
import com.ixvazo.analytics.AnalyticScreenType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DepositComposeViewModelTest {

    private val app = SignedInWallet().start()

    @After
    fun stop() = app.stop()

    @Test
    fun bothDepositMethodsAreDrawnAndTheWalletOneOpensTheDepositAddress() {
        val screen = app.show(DepositComposeFragmentScreen(AnalyticScreenType.WALLET)).requireView()
        val methods = listOf("From wallet", "Transfer crypto", "From card", "Pay by card")
        var drawn = emptyList<String>()
        waitUntil { screen.drawnComposeTexts().also { drawn = it }.containsAll(methods) }
        assertEquals(methods, drawn.filter { it in methods })

        // The screen may redraw its list as the account's details come in: the row is tapped once it is there.
        val fragments = app.activity.supportFragmentManager
        waitUntil {
            if (fragments.findFragmentById(R.id.main_container)?.view === screen && "From wallet" in screen.drawnComposeTexts()) screen.tapCompose("From wallet")
            fragments.findFragmentById(R.id.main_container) is EvdaTecFragment
        }
        assertTrue(fragments.findFragmentById(R.id.main_container) is EvdaTecFragment)
    }
}
