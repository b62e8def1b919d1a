package com.evdatec.android.presentation.coin

import com.evdatec.android.wallet.SignedInWallet
import com.evdatec.android.domain.transaction.model.TransactionFilter
import com.evdatec.android.domain.transaction.model.TransactionFilterPeriodValue
import com.evdatec.android.domain.transaction.model.TransactionFilterTypeValue
import com.evdatec.android.presentation.coin.model.TxListItem
import com.evdatec.android.presentation.coins.model.CoinItem
import com.evdatec.android.presentation.transaction_filter.TransactionFilterPresenter
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.TxHistoryObject
import com.evdatec.android.view.coin.ui.fragment.CoinFragment
import com.evdatec.android.view.deposit_coin.navigation.EvdaTecScreen
import com.evdatec.android.view.transaction_filter.model.TransactionFilterRvItem
import com.evdatec.android.view.transaction_filter.navigation.TransactionFilterScreen
import com.evdatec.android.view.transaction_filter.ui.fragment.TransactionFilterFragment
import com.evdatec.android.wallet.waitUntil
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.terrakok.cicerone.commands.Forward

@RunWith(RobolectricTestRunner::class)
class CoinPresenterTest {

    private val app = SignedInWallet().start()

    @After
    fun stop() = app.stop()

    private class View : CoinView {
        var shown: CoinView.State? = null
        override fun setState(state: CoinView.State) {
            shown = state
        }
        override fun showEmailError(email: String) = Unit
        override fun showLoading() = Unit
        override fun hideLoading() = Unit
        override fun showError(message: String) = Unit
        override fun showTransaction(transaction: TxHistoryObject) = Unit
    }

    private val view = View()

    /** The coin screen's presenter, as CoinFragment gets it, showing the account's bitcoin. */
    private fun openBitcoin() = CoinFragment().also { app.component.coinComponentBuilder().build().inject(it) }
        .viewModelFactory.create(CoinPresenter::class.java).apply {
            attachView(this@CoinPresenterTest.view)
            setData(CoinItem.CoinBalanceObject("BTC", "Bitcoin", BigDecimal.ONE, BigDecimal.ONE, null))
            waitUntil { this@CoinPresenterTest.view.shown?.innerState is CoinView.DataState.Data }
        }

    @Test
    fun coinScreenShowsTheCoinsBalanceAndItsDepositOpensTheCoinsAddress() {
        val presenter = openBitcoin()

        assertEquals(0, BigDecimal.ONE.compareTo(view.shown!!.coinData!!.balance.balanceItem.total))
        assertEquals("BTC", view.shown!!.depositItem?.currency?.code)
        presenter.openDeposit()
        assertTrue(app.commands.filterIsInstance<Forward>().single().screen is EvdaTecScreen)
    }

    @Test
    fun theTypeOrPeriodPickedInTheFilterScreenLeavesOnlyItsTransactionsUnderTheirMonth() {
        val presenter = openBitcoin()
        assertEquals(listOf(TxHistoryObject.Type.DEPOSIT), view.shown!!.transactions!!.map { it.txType })

        presenter.updateTransactionFilter(TransactionFilter.Type())
        assertTrue(app.commands.filterIsInstance<Forward>().single().screen is TransactionFilterScreen)
        val filter = TransactionFilterFragment().also { app.component.transactionFilterComponentBuilder().build().inject(it) }
            .viewModelFactory.create(TransactionFilterPresenter::class.java)
        filter.onData(TransactionFilter.Type())
        filter.onSelect(TransactionFilterRvItem.Selector(0, TransactionFilterTypeValue.WITHDRAWAL))
        waitUntil { view.shown!!.transactionFilter is TransactionFilter.Type }

        assertEquals(TransactionFilter.Type(TransactionFilterTypeValue.WITHDRAWAL), view.shown!!.transactionFilter)
        assertEquals(0, view.shown!!.txHistory!!.size)

        // The sign-up deposit came an hour ago: last week holds it, under its month.
        filter.onData(TransactionFilter.Period())
        filter.onSelect(TransactionFilterRvItem.Selector(0, TransactionFilterPeriodValue.LAST_WEEK))
        waitUntil { view.shown!!.transactionFilter is TransactionFilter.Period }
        val (month, deposit) = view.shown!!.txHistory!!
        assertTrue(System.currentTimeMillis() - (month as TxListItem.Month).date.time in 0..TimeUnit.DAYS.toMillis(1))
        assertEquals(TxHistoryObject.Type.DEPOSIT, (deposit as TxListItem.Transaction).transactionItem.txType)
    }
}
