package com.evdatec.android.presentation.order_history.open

import androidx.core.view.children
import com.evdatec.android.SignedInSession
import com.evdatec.android.drawnRows
import com.evdatec.android.isDrawn
import com.evdatec.android.tap
import com.evdatec.android.tapUntil
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.socket.currencypairs.model.uplevel.CurrencyPairObject
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.SendingTradeFields
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject.TradeIntent
import com.evdatec.android.view.markets_pair.ui.fragment.MarketsPairFragment
import com.evdatec.android.view.order_history.navigation.OrderHistoryScreen
import com.evdatec.android.view.order_history.ui.fragment.OrderHistoryFragment
import com.evdatec.android.view.trade.ui.model.TradeRvItem
import com.evdatec.android.waitUntil
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The open orders list of the order history screen, built by the app's graph, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone-sized window: an order row's texts stand one after another
class OpenOrdersPresenterTest {

    private val app = SignedInSession()

    @After
    fun stop() = app.stop()

    private class Screen : OpenOrdersView {
        @Volatile var shown: OpenOrdersView.State = OpenOrdersView.State.Idle
        override fun setState(state: OpenOrdersView.State) {
            shown = state
        }
        fun orders() = (shown as OpenOrdersView.State.Data).items.filterIsInstance<TradeRvItem.OrderItem>().map { it.order }
        fun orderIds() = orders().map { it.id }
    }

    private fun btcUsdt(graph: MarketsPairFragment) =
        runBlocking { graph.currencyPairPairRepository.getCurrencyPairsAndSubscribe().mapNotNull { it.getOrNull() }.first() }
            .first { it.baseCurrency == "BTC" && it.quoteCurrency == "USDT" }

    /** Signs in and places [count] BTC/USDT buy orders through the app's own repositories: the pair and the orders' ids. */
    private fun signedInWithOrders(count: Int): Pair<CurrencyPairObject, List<Long>> {
        app.signIn()
        val graph = MarketsPairFragment().also { app.component.marketsPairComponentBuilder().build().inject(it) }
        val pair = btcUsdt(graph)
        val placed = runBlocking {
            List(count) { graph.accountingRepository.createTradeOrder(SendingTradeFields(TradePair("USDT", "BTC"), BigDecimal("0.1"), BigDecimal("100"), TradeIntent.BUY_BASE)) }
        }
        return pair to placed
    }

    /** Opens the order history screen on its open orders tab. */
    private fun openOrdersTab(pair: CurrencyPairObject) = (app.show(OrderHistoryScreen(pair)) as OrderHistoryFragment).also { history ->
        tapUntil({ history.binding.layoutOrders.root.isDrawn() }) { history.requireView().tap("Open orders") }
    }

    /** An open orders presenter of the signed-in graph on [pair], attached to [screen] once it shows data. */
    private fun attachedPresenter(pair: CurrencyPairObject, screen: Screen): OpenOrdersPresenter {
        val presenter = OrderHistoryFragment().let {
            app.component.orderHistoryComponentComponentBuilder().build().inject(it)
            it.viewModelFactory.create(OpenOrdersPresenter::class.java)
        }
        presenter.onData(pair)
        presenter.attachView(screen)
        waitUntil { screen.shown is OpenOrdersView.State.Data }
        return presenter
    }

    @Test
    fun openOrdersOfThePairAreListedWithTheirTimeAndCancelledTogether() {
        // Two buy orders placed through the app's own repositories.
        val (pair, placed) = signedInWithOrders(2)
        val screen = Screen()
        val presenter = attachedPresenter(pair, screen)
        // The order history screen draws them under its open orders tab, each with its id.
        assertEquals(placed.toSet(), drawnOpenOrderIds(pair, 2).toSet())
        // Placed just now.
        assertTrue(screen.orders().all { System.currentTimeMillis() - it.createdTimestamp.time in 0..60_000 })

        presenter.cancelOrders((screen.shown as OpenOrdersView.State.Data).orders.openOrders!!)
        waitUntil { screen.shown is OpenOrdersView.State.Data }
        assertEquals(emptyList<Long>(), screen.orderIds())
        // Nor are they left among the open orders that a later filter chooses from.
        assertEquals(emptyList<Long>(), (screen.shown as OpenOrdersView.State.Data).orders.openOrders!!.map { it.id })

        // Opened again, the list is read from the server: the orders are gone there too.
        presenter.detachView(screen)
        presenter.attachView(screen)
        waitUntil { screen.shown is OpenOrdersView.State.Data }
        assertEquals(emptyList<Long>(), screen.orderIds())
        assertEquals(emptyList<Long>(), drawnOpenOrderIds(pair, 0))
    }

    @Test
    fun leftWhileCancellingAllItsOrdersTheListLoadsAgainWhenOpenedAgain() {
        val (pair) = signedInWithOrders(1)
        val screen = Screen()
        val presenter = attachedPresenter(pair, screen)

        // The screen is left while the cancel waits for the server, then opened again: it shows the orders, not Loading.
        presenter.cancelOrders((screen.shown as OpenOrdersView.State.Data).orders.openOrders!!)
        presenter.detachView(screen)
        presenter.attachView(screen)
        waitUntil { screen.shown is OpenOrdersView.State.Data }
    }

    @Test
    fun aNewOpenOrdersStateDropsTheSelectionAndItsCancelButton() {
        val (pair) = signedInWithOrders(1)
        val history = openOrdersTab(pair)
        val rows = history.binding.layoutOrders.rvOrders
        waitUntil { rows.drawnRows().size == 1 }

        // Edit, then the order is picked: the cancel button offers it.
        history.binding.tvRightMenu.tap()
        rows.children.first { it.isDrawn() }.tap()
        waitUntil { history.binding.tvCancelOrders.isDrawn() }

        // The open orders tab is tapped again and the list is drawn anew, with nothing picked: no cancel button is left.
        history.requireView().tap("Open orders")
        assertFalse(history.binding.tvCancelOrders.isDrawn())
    }

    /** Opens the order history screen on its open orders tab; the ids its rows draw, once it draws [count] of them. */
    private fun drawnOpenOrderIds(pair: CurrencyPairObject, count: Int): List<Long> {
        val history = openOrdersTab(pair)
        val rows = history.binding.layoutOrders.rvOrders
        fun drawnIds() = rows.drawnRows().map { it[it.indexOf("Order ID") + 1].toLong() }
        waitUntil { drawnIds().size == count }
        return drawnIds()
    }
}
