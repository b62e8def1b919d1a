/*
 * Checks that tapping a coin in the fiat-coins list, opened in GET mode, sets that coin as the one
 * BuyWithCardPresenter buys, and that the list then closes. The buy presenter is built from the
 * injected view-model factory of an unshown BuyWithCardFragment, and its view stores each state in
 * buying.
 */
package com.evdatec.android.presentation.fiat_coins_list

import com.evdatec.android.R
import com.evdatec.android.drawnRows
import com.evdatec.android.presentation.buy_with_card.BuyWithCardPresenter
import com.evdatec.android.presentation.buy_with_card.BuyWithCardView
import com.evdatec.android.tap
import com.evdatec.android.view.buy_with_card.ui.fragment.BuyWithCardFragment
import com.evdatec.android.view.fiat_coins_list.model.FiatCoinsListType
import com.evdatec.android.view.fiat_coins_list.navigation.FiatCoinsListScreen
import com.evdatec.android.view.fiat_coins_list.ui.fragment.FiatCoinsListFragment
import com.evdatec.android.wallet.SignedInWallet
import com.evdatec.android.wallet.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FiatCoinsListPresenterTest {

    /**
     * A new signed-in, started wallet per test, stopped after each one.
     */
    private val app = SignedInWallet().start()
    /**
     * The buy presenter's last state, polled until buyCoin shows the pick.
     */
    private var buying: BuyWithCardView.State? = null

    @After
    fun stop() = app.stop()

    @Test
    fun theCryptoCoinTappedInTheListBecomesTheCoinToBuy() {
        // The buy presenter is created and attached before the list opens, so it is already there
        // to take the coin tapped later.
        val buy = BuyWithCardFragment().also { app.component.buyWithCardComponentBuilder().build().inject(it) }
            .viewModelFactory.create(BuyWithCardPresenter::class.java)
        buy.attachView(object : BuyWithCardView {
            override fun setState(state: BuyWithCardView.State) { buying = state }
            override fun showMessage(text: String?, textResId: Int?) = Unit
        })
        val list = (app.show(FiatCoinsListScreen(FiatCoinsListType.GET)) as FiatCoinsListFragment).binding.coinsList
        // The list is waited on until it draws at least one row.
        waitUntil { list.drawnRows().isNotEmpty() }
        // BTC and USDT must both be listed; the row text goes into the failure message.
        assertTrue(list.drawnRows().toString(), list.drawnRows().flatten().containsAll(listOf("BTC", "USDT")))

        list.tap("USDT")
        // Waits for the buy presenter's state to show USDT as the coin to buy.
        waitUntil { buying?.buyCoin == "USDT" }
        assertEquals("USDT", buying!!.buyCoin)
        // The list closes once the coin is picked.
        waitUntil { app.activity.supportFragmentManager.findFragmentById(R.id.main_container) !is FiatCoinsListFragment }
        assertTrue(app.activity.supportFragmentManager.findFragmentById(R.id.main_container) !is FiatCoinsListFragment)
    }
}
