package com.evdatec.android.v2.tradesscreen.ui

import com.evdatec.android.SignedInSession
import com.evdatec.android.domain.trade.model.AlnoNor
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.SendingTradeFields
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject.TradeIntent
import com.evdatec.android.v2.api.socket.history.model.uplevel.HistoryObject
import com.evdatec.android.view.markets_pair.ui.fragment.MarketsPairFragment
import com.evdatec.android.waitUntil
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The recent trades feed's model, built by the app's graph, over the stand-in's trade history. */
@RunWith(RobolectricTestRunner::class)
class TradesViewViewModelTest {

    private val app = SignedInSession()

    @After
    fun stop() = app.stop()

    @Test
    fun feedShowsTheTenNewestTradesNewestFirstAndAFillAsItHappens() {
        app.signIn()
        val viewModel = TradesViewFragment().let {
            app.component.tradesComponentBuilder().build().inject(it)
            it.viewModelFactory.create(TradesViewViewModel::class.java)
        }
        viewModel.observeAlnoNor(AlnoNor("USDT", "BTC"))
        waitUntil { viewModel.getHistoryItems().value.isNotEmpty() }

        val dates = viewModel.getHistoryItems().value.map { it.date }
        assertEquals(10, dates.size)
        assertEquals(dates.sortedDescending(), dates)

        // A market buy fills against the best ask: the trade comes to the top of the feed, a buy dated now.
        val graph = MarketsPairFragment().also { app.component.marketsPairComponentBuilder().build().inject(it) }
        runBlocking { graph.accountingRepository.createTradeOrder(SendingTradeFields(AlnoNor("USDT", "BTC"), BigDecimal("0.1"), tradeIntent = TradeIntent.BUY_BASE)) }
        waitUntil { viewModel.getHistoryItems().value.first().amount.compareTo(BigDecimal("0.1")) == 0 }
        val fill = viewModel.getHistoryItems().value.first()
        assertEquals(HistoryObject.Type.BUY, fill.type)
        assertTrue(System.currentTimeMillis() - fill.date.time in 0..60_000)
    }
}
