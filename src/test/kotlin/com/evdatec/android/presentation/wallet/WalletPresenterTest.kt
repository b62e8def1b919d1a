package com.evdatec.android.presentation.wallet

import com.evdatec.android.drawnRows
import com.evdatec.android.drawnTexts
import com.evdatec.android.isDrawn
import com.evdatec.android.tap
import com.evdatec.android.wallet.SignedInWallet
import com.evdatec.android.v2.withdraw.navigation.WithdrawCoinScreen
import com.evdatec.android.view.wallet.navigation.WalletScreen
import com.evdatec.android.view.wallet.ui.fragment.WalletFragment
import com.evdatec.android.wallet.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.commands.Forward

@RunWith(RobolectricTestRunner::class)
class WalletPresenterTest {

    private val app = SignedInWallet().start()

    @After
    fun stop() = app.stop()

    @Test
    fun walletShowsTheAccountsCoinsAndPointsAndWithdrawPreselectsBitcoin() {
        val screen = app.show(WalletScreen) as WalletFragment
        val coins = screen.binding.walletCoinsRecyclerView
        // The coins lie under the balance, its chart and the points: a person scrolls down to them.
        waitUntil { coins.childCount > 1 }
        screen.binding.walletContentScroll.scrollTo(0, coins.top)
        waitUntil { coins.drawnRows().size > 1 }
        // Each coin row draws its name, ticker and worth: 10,000 USDT and 1 BTC.
        val rows = coins.drawnRows().map { it.drop(1) }
        assertTrue(rows.toString(), rows.containsAll(listOf(listOf("Tether", "USDT", "$10,000"), listOf("Bitcoin", "BTC", "$43,000"))))
        screen.binding.walletContentScroll.scrollTo(0, 0)
        // The account's country is neither restricted nor high-risk, so deposit and withdraw are open.
        val header = screen.binding.itemWalletHeader
        assertTrue(listOf(header.actionDeposit, header.actionWithdraw).all { it.isDrawn() && it.isEnabled })
        assertEquals(listOf("Deposit", "Withdraw"), listOf(header.actionDeposit, header.actionWithdraw).map { it.text.toString() })
        // The reward points sit on the ecosystem account: their own row, outside the coins; 50 of them worth $0.5.
        val points = screen.binding.itemWalletEcosystemAccount.root.drawnTexts()
        assertTrue(points.toString(), points.containsAll(listOf("Reward points", "RP", "$0.5")))
        assertFalse(rows.any { "RP" in it })

        app.activity.navigatorHolder.setNavigator { app.commands.addAll(it) }
        header.actionWithdraw.tap()
        waitUntil { app.commands.any { it is Forward } }
        val withdraw = app.commands.filterIsInstance<Forward>().last().screen as WithdrawCoinScreen
        assertEquals("BTC", withdraw.coinData.code)
    }
}
