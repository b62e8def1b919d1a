/*
 * Drives the withdraw list, opened to choose a coin to sell, in a signed-in wallet. Tapping a coin
 * replaces the list with the coins it can buy, Back restores the sell list, and tapping a coin to
 * buy opens the exchanger. Every step waits on what the list draws, read through shown(), which
 * flattens the texts of each drawn row into one list. The second test checks that the coin chosen
 * to sell is not left as a pending fragment result for a later withdrawal.
 */
package com.evdatec.android.presentation.withdraw_list

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.evdatec.android.R
import com.evdatec.android.drawnRows
import com.evdatec.android.tap
import com.evdatec.android.view.exchanger.ui.fragment.ExchangerFragment
import com.evdatec.android.view.withdraw_list.navigation.WithdrawListScreen
import com.evdatec.android.view.withdraw_list.ui.fragment.WithdrawListFragment
import com.evdatec.android.wallet.SignedInWallet
import com.evdatec.android.wallet.waitUntil
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WithdrawListPresenterTest {

    private val app = SignedInWallet().start()

    @After
    fun stop() = app.stop()

    /** The withdraw list opened to choose the coin to sell, once it draws Tether. */
    private fun coinsToSell(): RecyclerView {
        // The EXCHANGER_SELL params open the list in sell mode. The cast fails if the screen
        // builds any other fragment.
        val list = (app.show(WithdrawListScreen(params = WithdrawListView.Params(WithdrawListView.ScreenType.EXCHANGER_SELL))) as WithdrawListFragment)
            .binding.withdrawList
        // Tether being drawn means the account's coins have been bound, so later taps find their
        // rows.
        waitUntil { "Tether" in list.shown() }
        return list
    }

    private fun RecyclerView.shown() = drawnRows().flatten()

    @Test
    fun tappingTheCoinToSellThenTheCoinToBuyOpensTheExchanger() {
        val list = coinsToSell()
        fun shown() = list.shown()
        // Each coin shows both its amount with ticker and its name. The assertion prints all drawn
        // texts on failure.
        assertTrue(shown().toString(), shown().containsAll(listOf("10,000 USDT", "Tether", "1 BTC", "Bitcoin")))

        // The coins that USDT buys replace the list; back from there returns to choosing the coin to sell.
        list.tap("Tether")
        waitUntil { "Tether" !in shown() }
        // drawnRows gives each row's texts. A buy option row reads the ticker and then the name.
        assertTrue(list.drawnRows().toString(), listOf("BTC", "Bitcoin") in list.drawnRows())
        // Back returns to the sell choice within the same list rather than leaving the screen.
        app.activity.onBackPressed()
        waitUntil { "Tether" in shown() }
        assertTrue(shown().toString(), "Tether" in shown())

        list.tap("Tether")
        waitUntil { "Tether" !in shown() }
        // Choosing BTC after USDT completes the pair, which moves the main container to the
        // exchanger.
        list.tap("Bitcoin")
        val fragments = app.activity.supportFragmentManager
        waitUntil { fragments.findFragmentById(R.id.main_container) is ExchangerFragment }
        assertTrue(fragments.findFragmentById(R.id.main_container) is ExchangerFragment)
    }

    @Test
    fun aCoinChosenToSellIsNotHandedToALaterWithdrawal() {
        val list = coinsToSell()
        fun shown() = list.shown()
        list.tap("Tether")
        waitUntil { "Tether" !in shown() }

        // A withdrawal screen opened afterwards listens for the coin chosen for it as it starts.
        var handed: Bundle? = null
        // A result already stored under this key would reach the listener as soon as it registers
        // on the started activity, so handed staying null shows that none is pending.
        app.activity.supportFragmentManager.setFragmentResultListener(
            WithdrawListFragment.COIN_DATA_TO_WITHDRAW_REQUEST_KEY, app.activity
        ) { _, bundle -> handed = bundle }
        assertNull(handed)
    }
}
