package com.evdatec.android.presentation.coin

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evdatec.android.R
import com.evdatec.android.drawnRows
import com.evdatec.android.drawnTexts
import com.evdatec.android.isDrawn
import com.evdatec.android.presentation.coins.model.CoinItem
import com.evdatec.android.tap
import com.evdatec.android.view.coin.navigation.CoinScreen
import com.evdatec.android.view.coin.ui.fragment.CoinFragment
import com.evdatec.android.view.deposit_coin.ui.fragment.EvdaTecFragment
import com.evdatec.android.view.transaction_filter.ui.fragment.TransactionFilterFragment
import com.evdatec.android.wallet.SignedInWallet
import com.evdatec.android.wallet.waitUntil
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zentano.android.ui.adapters.DefaultDelegateAdapter

@RunWith(RobolectricTestRunner::class)
class CoinPresenterTest {

    private val app = SignedInWallet().start()

    @After
    fun stop() = app.stop()

    /** The screen the app shows, once it is a [T] and resumed. */
    private inline fun <reified T> shown(): T {
        val fragments = app.activity.supportFragmentManager
        waitUntil { (fragments.findFragmentById(R.id.main_container) as? T)?.let { (it as Fragment).isResumed } == true }
        return fragments.findFragmentById(R.id.main_container) as T
    }

    /** The coin screen's transactions (or the note that there are none), as drawn once its list is scrolled to them. */
    private fun drawnTransactions(): List<List<String>> {
        val list = shown<CoinFragment>().binding.coinRecyclerView
        list.scrollToPosition(3)
        waitUntil { list.findViewById<View>(R.id.transaction_list)?.let { (it.parent as View).isDrawn() } == true }
        val none = list.requireViewById<View>(R.id.tv_no_data).drawnTexts()
        return list.requireViewById<RecyclerView>(R.id.transaction_list).drawnRows() + listOf(none).filter { it.isNotEmpty() }
    }

    /**
     * Taps [label] in the coin screen's list, scrolled to [position], until [T] opens: the screen
     * lays its list out anew as the coin's chart comes in, and a tap made meanwhile is lost with it.
     */
    private inline fun <reified T> tapUntilOpen(label: String, position: Int): T {
        val fragments = app.activity.supportFragmentManager
        waitUntil {
            (fragments.findFragmentById(R.id.main_container) as? CoinFragment)?.takeIf { it.isResumed }?.binding?.coinRecyclerView?.let { list ->
                list.scrollToPosition(position)
                if (label in list.drawnRows().flatten()) list.tap(label)
            }
            fragments.findFragmentById(R.id.main_container) is T
        }
        return shown()
    }

    /** Taps a chip of the coin screen's filter row, then the value in the filter screen it opens, and goes back. */
    private fun filter(chip: String, value: String) {
        val values = tapUntilOpen<TransactionFilterFragment>(chip, 2).binding.rvTransactionFilter
        waitUntil { value in values.drawnRows().flatten() }
        values.tap(value)
        app.activity.onBackPressed()
    }

    @Test
    fun coinScreenShowsTheCoinsBalanceAndItsDepositOpensTheCoinsAddress() {
        app.show(CoinScreen(CoinItem.CoinBalanceObject("BTC", "Bitcoin", BigDecimal.ONE, BigDecimal.ONE, null)))
        val header = shown<CoinFragment>().binding.coinRecyclerView
        waitUntil { "1 BTC" in header.drawnRows().flatten() }
        assertTrue(header.drawnRows().first().toString(), header.drawnRows().first().containsAll(listOf("Bitcoin", "1 BTC", "Deposit", "Withdraw")))

        tapUntilOpen<EvdaTecFragment>("Deposit", 0)
    }

    @Test
    fun theTypeOrPeriodPickedInTheFilterScreenLeavesOnlyItsTransactionsUnderTheirMonth() {
        app.show(CoinScreen(CoinItem.CoinBalanceObject("BTC", "Bitcoin", BigDecimal.ONE, BigDecimal.ONE, null)))
        // The sign-up deposit, under the month it came in.
        val (month, deposit) = drawnTransactions()
        assertEquals(listOf("+ 1 BTC", "Success"), deposit.takeLast(2))

        filter("Type", "Withdrawal")
        waitUntil { "No transactions yet" in drawnTransactions().flatten() }
        assertEquals(listOf(listOf("No transactions yet")), drawnTransactions())

        // The sign-up deposit came an hour ago: last week holds it, under its month.
        filter("Period", "Last week")
        waitUntil { drawnTransactions().size == 2 }
        assertEquals(listOf(month, deposit), drawnTransactions())
    }

    @Test
    fun coinScreenDrawnAgainFromTheBackStackKeepsOneDelegatePerRowKind() {
        val btc = CoinScreen(CoinItem.CoinBalanceObject("BTC", "Bitcoin", BigDecimal.ONE, BigDecimal.ONE, null))
        val coin = app.show(btc) as CoinFragment
        val delegates = (coin.binding.coinRecyclerView.adapter as DefaultDelegateAdapter<*>).delegates.size

        // A screen opened over it destroys its view; going back draws it again.
        app.show(btc)
        waitUntil { coin.view == null }
        coin.parentFragmentManager.popBackStack()
        waitUntil { coin.isResumed }
        assertEquals(delegates, (coin.binding.coinRecyclerView.adapter as DefaultDelegateAdapter<*>).delegates.size)
    }
}
