package com.evdatec.android.presentation.withdraw_list

import com.evdatec.android.presentation.coins.model.CoinItem
import com.evdatec.android.view.exchanger.navigation.ExchangerScreen
import com.evdatec.android.view.withdraw_list.ui.fragment.WithdrawListFragment
import com.evdatec.android.wallet.SignedInWallet
import com.evdatec.android.wallet.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.commands.Forward

@RunWith(RobolectricTestRunner::class)
class WithdrawListPresenterTest {

    private val app = SignedInWallet().start()
    private var shown: WithdrawListView.State? = null

    @After
    fun stop() = app.stop()

    private fun shownCoins() = (shown?.innerState as? WithdrawListView.DataState.Data)?.filteredData.orEmpty()

    @Test
    fun pickingTheCoinToSellThenTheCoinToBuyOpensTheExchanger() {
        val presenter = WithdrawListFragment().also { app.component.withdrawComponentBuilder().build().inject(it) }
            .viewModelFactory.create(WithdrawListPresenter::class.java)
        presenter.attachView(object : WithdrawListView {
            override fun setState(state: WithdrawListView.State) { shown = state }
        })
        presenter.onData(WithdrawListView.Params(WithdrawListView.ScreenType.EXCHANGER_SELL))
        waitUntil { shownCoins().isNotEmpty() }

        val usdt = shownCoins().filterIsInstance<CoinItem.SellCoin>().first { it.balanceItem.code == "USDT" }
        presenter.onSelectSellCoin(usdt, app.activity)
        assertEquals(WithdrawListView.ScreenType.EXCHANGER_BUY, shown!!.params.screenType)
        val btc = shownCoins().filterIsInstance<CoinItem.BuyCoin>().first { it.balanceItem.code == "BTC" }
        assertEquals("BTC" to "USDT", btc.pair.baseCurrency to btc.pair.quoteCurrency)

        presenter.onSelectBuyCoin(btc)
        assertTrue((app.commands.single() as Forward).screen is ExchangerScreen)
        // Back from the buy step returns to choosing the coin to sell.
        assertTrue(presenter.onBackPressed())
        assertEquals(WithdrawListView.ScreenType.EXCHANGER_SELL, shown!!.params.screenType)
    }
}
