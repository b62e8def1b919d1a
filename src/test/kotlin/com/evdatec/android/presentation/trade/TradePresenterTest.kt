package com.evdatec.android.presentation.trade

import android.os.Looper
import android.view.View
import com.evdatec.android.SignedInSession
import com.evdatec.android.drawnRows
import com.evdatec.android.drawnTexts
import com.evdatec.android.presenter
import com.evdatec.android.waitUntil
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.presentation.trade.mapper.TradeStateMapper
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.SendingTradeFields
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject.TradeIntent
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository
import com.evdatec.android.view.markets_pair.ui.fragment.MarketsPairFragment
import com.evdatec.android.view.order_history.ui.fragment.OrderHistoryFragment
import com.evdatec.android.view.trade.model.ChangeType
import com.evdatec.android.view.trade.model.NewOrderAction
import com.evdatec.android.view.trade.model.TradeOrderTabItem
import com.evdatec.android.view.trade.model.TradeOrderTabState
import com.evdatec.android.view.trade.model.ValueType
import com.evdatec.android.view.order_history.navigation.OrderHistoryScreen
import com.evdatec.android.view.trade.navigation.TradeScreen
import com.evdatec.android.view.trade.ui.fragment.TradeFragment
import com.evdatec.android.view.trade.ui.model.TradeRvItem
import com.evdatec.android.view.trade.ui.model.TradeTabData
import com.evdatec.android.view.base.extension.toCurrency
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The trade screen's presenter, built by the app's graph, against the stand-in server once signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone-sized window: an order row's fields stand under its texts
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

    /** A trade presenter of the signed-in graph, attached to [screen] once the balances are shown. */
    private fun attachedPresenter(screen: Screen): TradePresenter {
        val presenter = TradeFragment().let {
            app.component.tradeComponentBuilder().build().inject(it)
            it.viewModelFactory.create(TradePresenter::class.java)
        }
        presenter.attachView(screen)
        waitUntil { screen.shown.quoteBalanceItem != null }
        return presenter
    }

    /** The data of the order form's current tab, as shown. */
    private fun Screen.form() = (shown.innerState as TradeView.DataState.Data).data.filterIsInstance<TradeRvItem.TradeOrder>().first().currentTab.data

    /** The data of the order form's current tab in [this] state. */
    private fun TradeView.State.form() = (innerState as TradeView.DataState.Data).data.filterIsInstance<TradeRvItem.TradeOrder>().first().currentTab.data

    /** [this] state with its order form on the tab that [tab] builds from the form's data. */
    private fun TradeView.State.onTab(tab: (TradeTabData) -> TradeOrderTabState): TradeView.State {
        val order = (innerState as TradeView.DataState.Data).data.filterIsInstance<TradeRvItem.TradeOrder>().first()
        return copy(innerState = TradeView.DataState.Data(listOf(order.copy(currentTab = tab(order.currentTab.data)))))
    }

    /** The rows of the trade screen's orders list, below the order form. */
    private fun drawnOrders(trade: TradeFragment): List<List<String>> {
        val drawn = trade.binding.itemTradeOrdersRecyclerView
        trade.binding.contentScrollBar.scrollTo(0, (drawn.parent as View).bottom)
        return drawn.drawnRows()
    }

    @Test
    fun buyStopBelowThePriceIsSentAsTakeProfitALimitBuyOfNoAmountIsRefusedThenTheStopIsCancelledAndAMarketBuyFillsAtOnce() {
        app.signIn()
        // An order on another pair, which this pair's screen does not list.
        val graph = MarketsPairFragment().also { app.component.marketsPairComponentBuilder().build().inject(it) }
        runBlocking { graph.accountingRepository.createTradeOrder(SendingTradeFields(TradePair("USDT", "BTC"), BigDecimal("0.1"), BigDecimal("100"), TradeIntent.BUY_BASE)) }
        val screen = Screen()
        val presenter = attachedPresenter(screen)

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
        // The trade screen draws it in its orders list, below the order form.
        val trade = app.show(TradeScreen(isTab = false)) as TradeFragment
        waitUntil { drawnOrders(trade).isNotEmpty() }
        val row = drawnOrders(trade).single()
        assertTrue(row.toString(), row.containsAll(listOf("Trigger", "≤ ${level.toPlainString()} ${screen.shown.pair!!.quoteCurrency}")))

        // A limit buy with the amount left empty is refused: the server's reason is drawn and nothing more is held.
        val fragmentPresenter = trade.presenter<TradePresenter>()
        fragmentPresenter.onNewOrderTabChanged(TradeOrderTabItem.LIMIT)
        fragmentPresenter.handleAction(NewOrderAction.Change(ValueType.PRICE, value = level))
        fragmentPresenter.handleAction(NewOrderAction.CreateOrder)
        val refused = "The amount is below the minimum ${screen.shown.pair!!.minQuantity.toPlainString()} ${screen.shown.pair!!.baseCurrency}"
        waitUntil { refused in trade.requireActivity().window.decorView.drawnTexts() }
        assertEquals(listOf(order), screen.shown.orders)
        assertEquals(1, drawnOrders(trade).size)

        presenter.cancelOrder(order)
        waitUntil { screen.shown.orders!!.isEmpty() && drawnOrders(trade).isEmpty() }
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

        // The order history screen draws it done, newest first, among today's orders (no earlier day's heading).
        val history = (app.show(OrderHistoryScreen(pair)) as OrderHistoryFragment).binding.layoutOrdersHistory.rvOrders
        waitUntil { history.drawnRows().isNotEmpty() }
        assertTrue(history.drawnRows().toString(), history.drawnRows().all { "Order ID" in it })
        val done = history.drawnRows().first()
        assertTrue(done.toString(), done.containsAll(listOf("Market ${pair.baseCurrency}/${pair.quoteCurrency}", "Buy 1 ${pair.baseCurrency}")))
        assertTrue(done.toString(), done.any { it.startsWith("Done") })
    }

    @Test
    fun aRefusedOrderDoesNotKeepTheOrderFormBusy() {
        app.signIn()
        val screen = Screen()
        val presenter = attachedPresenter(screen)
        fun form() = (screen.shown.innerState as TradeView.DataState.Data).data.filterIsInstance<TradeRvItem.TradeOrder>().first().currentTab.data

        // A limit buy with the amount left empty: the form is busy while it is sent, and the server refuses it.
        presenter.onNewOrderTabChanged(TradeOrderTabItem.LIMIT)
        presenter.handleAction(NewOrderAction.Change(ValueType.PRICE, value = screen.shown.pair!!.price))
        presenter.handleAction(NewOrderAction.CreateOrder)
        assertTrue(form().actionLocked)
        waitUntil { !form().actionLocked }
    }

    @Test
    fun anOpenLimitOrderPricedFinerThanThePairIsDrawnWithThePairsDecimals() {
        app.signIn()
        val screen = Screen()
        attachedPresenter(screen)
        // A limit buy at half the price, one digit finer than the pair's price scale, rests on the book.
        val pair = screen.shown.pair!!
        val price = pair.price.divide(BigDecimal(2)).setScale(pair.priceScale, RoundingMode.DOWN) + BigDecimal.ONE.movePointLeft(pair.priceScale + 1)
        val graph = MarketsPairFragment().also { app.component.marketsPairComponentBuilder().build().inject(it) }
        runBlocking { graph.accountingRepository.createTradeOrder(SendingTradeFields(TradePair(pair.quoteCurrency, pair.baseCurrency), pair.minQuantity, price, TradeIntent.BUY_BASE)) }

        // The trade screen draws it in its orders list, its price cut to the pair's decimals.
        val trade = app.show(TradeScreen(isTab = false)) as TradeFragment
        waitUntil { drawnOrders(trade).isNotEmpty() }
        val shownPrice = "${price.setScale(pair.priceScale, RoundingMode.DOWN).toCurrency(true, pair.priceScale, 0)} ${pair.quoteCurrency}"
        assertTrue(drawnOrders(trade).toString(), drawnOrders(trade).single().containsAll(listOf("Price", shownPrice)))
    }

    @Test
    fun aNewPairReachesTheOrderForm() {
        app.signIn()
        val screen = Screen()
        attachedPresenter(screen)
        // The account holds no coin of the default pair's base, so the shown state gets a base balance too.
        val shown = screen.shown.copy(baseBalanceItem = screen.shown.quoteBalanceItem)
        val newPair = shown.pair!!.copy(id = shown.pair!!.id + 1, baseCurrency = "BTC")

        val mapped = TradeStateMapper().mapPairToTradeState(shown, newPair, TradeOrderTabItem.LIMIT)
        val form = (mapped.innerState as TradeView.DataState.Data).data.filterIsInstance<TradeRvItem.TradeOrder>().first()
        assertEquals(newPair, form.currentTab.data.pair)

        // Before the list is drawn, the fresh order form is built for the new pair too.
        val fresh = TradeStateMapper().mapPairToTradeState(shown.copy(innerState = TradeView.DataState.Loading), newPair, TradeOrderTabItem.LIMIT)
        assertEquals(newPair, (fresh.innerState as TradeView.DataState.Data).data.filterIsInstance<TradeRvItem.TradeOrder>().first().currentTab.data.pair)
    }

    @Test
    fun aTakeProfitLimitPriceChipGivesTheTotalOfTheNewLimitPrice() {
        app.signIn()
        val screen = Screen()
        val presenter = attachedPresenter(screen)
        presenter.handleAction(NewOrderAction.Change(ValueType.TP_STOP_LEVEL, value = BigDecimal("100")))
        presenter.handleAction(NewOrderAction.Change(ValueType.STOP_AMOUNT, value = BigDecimal("2")))

        // The 0.5 % chip puts the limit price at 100.50, so 2 of them come to 201.
        presenter.handleAction(NewOrderAction.Change(ValueType.TP_LIMIT_PRICE, ChangeType.PERCENT_0_5))
        assertEquals(0, BigDecimal("100.5").compareTo(screen.form().tpLimitPrice))
        assertEquals(0, BigDecimal("201").compareTo(screen.form().tpTotal))
    }

    @Test
    fun aStopLossLimitPriceChipTappedWhileThePriceIsEmptyKeepsFollowingTheStopLevel() {
        app.signIn()
        val screen = Screen()
        val presenter = attachedPresenter(screen)
        presenter.handleAction(NewOrderAction.Change(ValueType.SL_STOP_LEVEL, value = BigDecimal("100")))

        // The 2 % chip puts the limit price 2 % off the stop level, and it stays so when the level moves.
        presenter.handleAction(NewOrderAction.Change(ValueType.SL_LIMIT_PRICE, ChangeType.PERCENT_2))
        assertEquals(0, BigDecimal("102").compareTo(screen.form().slLimitPrice))
        presenter.handleAction(NewOrderAction.Change(ValueType.SL_STOP_LEVEL, value = BigDecimal("200")))
        assertEquals(0, BigDecimal("204").compareTo(screen.form().slLimitPrice))
    }

    @Test
    fun aMarketTotalKeepsItsWholeDigitsAndIsFlooredToTheVolumeDecimals() {
        app.signIn()
        val screen = Screen()
        attachedPresenter(screen)
        val market = screen.shown.onTab { TradeOrderTabState.Market(data = it.copy(pair = it.pair.copy(price = BigDecimal("12.3456")))) }

        // 10 at 12.3456 come to 123.456, floored to the pair's 2 volume decimals.
        val mapped = TradeStateMapper().mapAction(market, NewOrderAction.Change(ValueType.AMOUNT, value = BigDecimal.TEN))
        assertEquals(0, BigDecimal("123.45").compareTo(mapped.form().total))
    }

    @Test
    fun aSellTrailingStopWithItsTakeProfitLimitPriceUnderItsStopLevelCanBeSent() {
        app.signIn()
        val screen = Screen()
        attachedPresenter(screen)
        // The account holds no coin of the default pair's base, so the shown state gets a base balance too.
        val shown = screen.shown.copy(baseBalanceItem = screen.shown.quoteBalanceItem)
        // A sell of 1 at a price of 100 that activates at 200 and stops at 150.
        val trailingStop = shown.onTab { TradeOrderTabState.TrailingStop(TradeOrderTabItem.STOP, it.copy(pair = it.pair.copy(price = BigDecimal("100")),
            intent = TradeIntent.SELL_BASE, activateLevel = BigDecimal("200"), tpStopLevel = BigDecimal("150"), amount = BigDecimal.ONE, total = BigDecimal("100"))) }

        val mapped = TradeStateMapper().mapAction(trailingStop, NewOrderAction.Change(ValueType.TP_LIMIT_PRICE, value = BigDecimal("100")))
        assertTrue(mapped.form().actionEnabled)
    }

    @Test
    fun turningTheStopLossOnWithoutItsLevelDisablesTheTrailingStopOrder() {
        app.signIn()
        val screen = Screen()
        attachedPresenter(screen)
        val mapper = TradeStateMapper()
        // A buy of 1 at a price of 100 that activates at 50 and stops at 150 can be sent.
        val trailingStop = mapper.mapAction(screen.shown.onTab { TradeOrderTabState.TrailingStop(TradeOrderTabItem.STOP, it.copy(pair = it.pair.copy(price = BigDecimal("100")),
            tpStopLevel = BigDecimal("150"), amount = BigDecimal.ONE)) }, NewOrderAction.Change(ValueType.ACTIVATE_LEVEL, value = BigDecimal("50")))
        assertTrue(trailingStop.form().actionEnabled)

        // With the stop loss on, its stop level is still empty.
        assertFalse(mapper.mapAction(trailingStop, NewOrderAction.Change(ValueType.TRIGGER_STOP_LOSS)).form().actionEnabled)
    }

    @Test
    fun aSessionIdThatCannotBeHadIsAskedForAgainAfterAPauseNotOverAndOverAtOnce() {
        app.signIn()
        val presenter = TradeFragment().let {
            app.component.tradeComponentBuilder().build().inject(it)
            it.viewModelFactory.create(TradePresenter::class.java)
        }
        // The socket gives no session id, as when the device is offline.
        val asked = AtomicInteger()
        val socket = TradePresenter::class.java.getDeclaredField("renviDorRepository").apply { isAccessible = true }
        socket.set(presenter, object : RenviDorRepository by (socket.get(presenter) as RenviDorRepository) {
            override suspend fun setUserAgent(userAgent: String): Long =
                withContext(Dispatchers.IO) { asked.incrementAndGet(); throw IOException("offline") }
        })

        presenter.authWallet(TradePair("USDT", "BTC"))
        waitUntil { asked.get() > 0 }
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(1, asked.get())
        // Three seconds on, it is asked again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        waitUntil { asked.get() == 2 }
    }
}
