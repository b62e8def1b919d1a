package com.evdatec.android.presentation.wallet

import com.evdatec.android.wallet.SignedInWallet
import com.evdatec.android.presentation.wallet.model.WalletItem
import com.evdatec.android.v2.withdraw.navigation.WithdrawCoinScreen
import com.evdatec.android.view.wallet.ui.fragment.WalletFragment
import com.evdatec.android.wallet.waitUntil
import java.math.BigDecimal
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

    private class View : WalletView {
        var shown: WalletView.State? = null
        override fun showError(message: String?) = Unit
        override fun showEmailError(email: String) = Unit
        override fun setState(state: WalletView.State) {
            shown = state
        }
    }

    @Test
    fun walletShowsTheAccountsCoinsAndPointsAndWithdrawPreselectsBitcoin() {
        val fragment = WalletFragment().also { app.component.walletComponentBuilder().build().inject(it) }
        val presenter = fragment.viewModelFactory.create(WalletPresenter::class.java)
        val view = View()

        presenter.attachView(view)
        waitUntil { view.shown?.innerState is WalletView.DataState.Data }

        val items = (view.shown!!.innerState as WalletView.DataState.Data).items
        val coins = items.filterIsInstance<WalletItem.Coins>().single().coins.associate { it.balanceItem.code to it.balanceItem.total }
        assertEquals(0, BigDecimal("10000").compareTo(coins["USDT"]))
        assertEquals(0, BigDecimal.ONE.compareTo(coins["BTC"]))
        // The account's country is neither restricted nor high-risk, so deposit and withdraw are open.
        val header = items.filterIsInstance<WalletItem.Header>().single()
        assertTrue(header.canDeposit && header.canWithdraw)
        // The reward points sit on the ecosystem account: their own row, outside the coins.
        val points = items.filterIsInstance<WalletItem.Ecosystem>().single().coin.balanceItem
        assertEquals("RP", points.code)
        assertEquals(0, BigDecimal("50").compareTo(points.total))
        assertFalse("RP" in coins)

        presenter.openWithdraw()
        waitUntil { app.commands.any { it is Forward } }
        val screen = app.commands.filterIsInstance<Forward>().last().screen as WithdrawCoinScreen
        assertEquals("BTC", screen.coinData.code)
    }
}
