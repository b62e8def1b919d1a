package com.evdatec.android.presentation.trade

import com.evdatec.android.SignedInSession
import com.evdatec.android.waitUntil
import com.evdatec.android.domain.trade.model.AlnoNor
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.SendingTradeFields
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject.TradeIntent
import com.evdatec.android.presentation.order_history.done.OrderHistoryPresenter
import com.evdatec.android.presentation.order_history.done.OrderHistoryView
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import com.evdatec.android.view.markets_pair.ui.fragment.MarketsPairFragment
import com.evdatec.android.view.order_history.ui.fragment.OrderHistoryFragment
import com.evdatec.android.view.order_history.ui.model.OrderHistoryRvItem
import com.evdatec.android.view.trade.model.NewOrderAction
import com.evdatec.android.view.trade.model.TradeOrderTabItem
import com.evdatec.android.view.trade.model.ValueType
import com.evdatec.android.view.trade.ui.fragment.TradeFragment
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The trade screen's presenter, built by the app's graph, against the stand-in server once signed in. */
@RunWith(RobolectricTestRunner::class)
class TradePresenterTest {

    private val app = SignedInSession()

    @After
    fun stop() = app.stop()

    private class Screen : TradeView {
        @Volatile var shown = TradeView.State()
        override fun setState(state: TradeView.State) {
            shown = state
        }
        override fun showDemoDialog() = Unit
        override fun showMessage(message: String?, textResId: Int) = Unit
    }

    @Test
    fun buyStopBelowThePriceIsSentAsTakeProfitThenCancelledAndAMarketBuyFillsAtOnce() {
        app.signIn()
        // An order on another pair, which this pair's screen does not list.
        val graph = MarketsPairFragment().also { app.component.marketsPairComponentBuilder().build().inject(it) }
        runBlocking { graph.accountingRepository.createTradeOrder(SendingTradeFields(AlnoNor("USDT", "BTC"), BigDecimal("0.1"), BigDecimal("100"), TradeIntent.BUY_BASE)) }
        val presenter = TradeFragment().let {
            app.component.tradeComponentBuilder().build().inject(it)
            it.viewModelFactory.create(TradePresenter::class.java)
        }
        val screen = Screen()
        presenter.attachView(screen)
        waitUntil { screen.shown.quoteBalanceItem != null }

        // A buy stop level under the market price is a take profit: its level is the submit level.
        val level = screen.shown.pair!!.price.divide(BigDecimal(2)).stripTrailingZeros()
        presenter.onNewOrderTabChanged(TradeOrderTabItem.STOP)
        presenter.handleAction(NewOrderAction.Change(ValueType.STOP_LEVEL, value = level))
        presenter.handleAction(NewOrderAction.Change(ValueType.PRICE, value = level))
        presenter.handleAction(NewOrderAction.Change(ValueType.AMOUNT, value = BigDecimal.ONE))
        presenter.handleAction(NewOrderAction.CreateOrder)

        // The placed order reaches the screen (the default pair's) through the account updates.
        waitUntil { screen.shown.orders.orEmpty().isNotEmpty() }
        val order = screen.shown.orders!!.single()
        assertEquals(0, level.compareTo(order.tpSubmitLevel))
        assertEquals(0, level.compareTo(order.tpLimitPrice))
        assertNull(order.slSubmitLevel)

        presenter.cancelOrder(order)
        waitUntil { screen.shown.orders!!.isEmpty() }
        assertTrue(screen.shown.orders!!.isEmpty())

        // A market buy fills against the book's asks, all above the price: the coins come and more than their price goes.
        val pair = screen.shown.pair!!
        fun balance(code: String) = runBlocking { graph.accountingRepository.getBalance() }.firstOrNull { it.code == code }?.total ?: BigDecimal.ZERO
        val base = balance(pair.baseCurrency)
        val quote = balance(pair.quoteCurrency)
        presenter.onNewOrderTabChanged(TradeOrderTabItem.MARKET)
        presenter.handleAction(NewOrderAction.Change(ValueType.AMOUNT, value = BigDecimal.ONE))
        presenter.handleAction(NewOrderAction.CreateOrder)
        waitUntil { balance(pair.baseCurrency) > base }
        assertEquals(0, (base + BigDecimal.ONE).compareTo(balance(pair.baseCurrency)))
        assertTrue(quote - balance(pair.quoteCurrency) > pair.price)

        // The order history lists it done, newest first, among today's orders (no earlier day's heading).
        val history = OrderHistoryFragment().let {
            app.component.orderHistoryComponentComponentBuilder().build().inject(it)
            it.viewModelFactory.create(OrderHistoryPresenter::class.java)
        }
        var shown: OrderHistoryView.State? = null
        history.onData(pair)
        history.attachView(object : OrderHistoryView {
            override fun setState(state: OrderHistoryView.State) {
                shown = state
            }
        })
        waitUntil { shown is OrderHistoryView.State.Data }
        val items = (shown as OrderHistoryView.State.Data).items
        assertTrue(items.none { it is OrderHistoryRvItem.OrderHistoryDateItem })
        val done = (items.first() as OrderHistoryRvItem.OrderHistoryOrderItem).order
        assertEquals(OrderObject.State.DONE, done.state)
        assertEquals(0, BigDecimal.ONE.compareTo(done.totalBuyVolume))
    }
}
