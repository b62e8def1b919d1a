/*
 * Tests the exchange of KEX for reward points on a started SignedInWallet. exchangeScreen and
 * points build fresh view models through the app's component builders and wait for a positive
 * balance, so each call reads the account as it stands at that moment. One test checks that an
 * amount above the balance sets amountError and navigates nowhere, that the maximum moves on to
 * the attention screen, and that confirming one KEX returns to the wallet and moves exactly one
 * unit. The other checks that a refused conversion changes neither navigation nor the balance.
 */
package com.evdatec.android.v2.exchangepointssreen.ui

import com.evdatec.android.v2.exchangeattention.navigation.ExchangeAttentionScreen
import com.evdatec.android.v2.exchangeattention.ui.AttentionScreenFragment
import com.evdatec.android.v2.exchangeattention.ui.AttentionScreenViewModel
import com.evdatec.android.v2.rpscreen.ui.RewardPointsFragment
import com.evdatec.android.v2.rpscreen.ui.RewardPointsViewModel
import com.evdatec.android.view.wallet.navigation.WalletScreen
import com.evdatec.android.wallet.SignedInWallet
import com.evdatec.android.wallet.waitUntil
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Forward

@RunWith(RobolectricTestRunner::class)
class ExchangeRPViewModelTest {

    private val app = SignedInWallet().start()

    @After
    fun stop() = app.stop()

    /**
     * Each call builds a new view model, so a later call sees the balance after a conversion
     * rather than an earlier value.
     */
    private fun exchangeScreen() = ExchangeRPFragment().also { app.component.exchangeRPComponentBuilder().build().inject(it) }
        .viewModelFactory.create(ExchangeRPViewModel::class.java)
        .apply {
            updateBalance()
            // The wait needs the account to hold some KEX; every test here relies on that.
            waitUntil { kexBalance.value.signum() > 0 }
        }

    /** The account's points, as the reward points screen shows them. */
    private fun points() = RewardPointsFragment().also { app.component.rewardPointsComponentBuilder().build().inject(it) }
        .viewModelFactory.create(RewardPointsViewModel::class.java)
        .apply {
            updateBalance()
            waitUntil { rpPointsValue.value.signum() > 0 }
        }.rpPoints.value

    @Test
    fun moreThanTheKexBalanceIsRefusedAndAConfirmedAmountIsConvertedToPointsAtTheStatedRate() {
        val viewModel = exchangeScreen()
        val kex = viewModel.kexBalance.value
        val points = points()

        // One above the balance: for example, 10 KEX held gives 11.
        viewModel.amountChanged(kex + BigDecimal.ONE)
        viewModel.onExchangePressed()
        assertTrue(viewModel.amountError.value)
        // app.commands records navigation, so an empty list means the refused amount led nowhere.
        assertTrue(app.commands.isEmpty())

        // setMax fills in the whole balance, which must clear the error.
        viewModel.setMax()
        assertFalse(viewModel.amountError.value)
        viewModel.onExchangePressed()
        assertTrue((app.commands.single() as Forward).screen is ExchangeAttentionScreen)

        val attention = AttentionScreenFragment().also { app.component.exchangeAttentionComponentBuilder().build().inject(it) }
            .viewModelFactory.create(AttentionScreenViewModel::class.java)
        // Confirms one KEX rather than the maximum entered above; this view model is built
        // separately from the exchange one.
        attention.confirm(BigDecimal.ONE)
        // Two commands: the Forward above and the BackTo issued after the conversion.
        waitUntil { app.commands.size == 2 }
        assertEquals(WalletScreen, (app.commands.last() as BackTo).screen)
        // compareTo is used because BigDecimal equals also compares scale.
        assertEquals(0, (kex - BigDecimal.ONE).compareTo(exchangeScreen().kexBalance.value))
        // 1 RP = 1 KEX, as the screen states.
        assertEquals(0, (points + BigDecimal.ONE).compareTo(points()))
    }

    @Test
    fun aConversionTheServerRefusesDoesNotGoBackToTheWalletAsIfItWentThrough() {
        val kex = exchangeScreen().kexBalance.value
        val attention = AttentionScreenFragment().also { app.component.exchangeAttentionComponentBuilder().build().inject(it) }
            .viewModelFactory.create(AttentionScreenViewModel::class.java)

        // More KEX than the account holds: the stand-in refuses with insufficient funds.
        val job = attention.confirm(kex + BigDecimal.ONE)
        // confirm returns a Job, and its completion means the refusal has been fully handled.
        waitUntil { job.isCompleted }
        assertTrue(job.isCompleted)
        assertTrue(app.commands.isEmpty())
        // A fresh exchange view model must read the same balance as before the refused attempt.
        assertEquals(0, kex.compareTo(exchangeScreen().kexBalance.value))
    }
}
