package com.evdatec.android.v2.bookscreen.ui

import com.evdatec.android.SignedInSession
import com.evdatec.android.domain.trade.model.AlnoNor
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.SendingTradeFields
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject.TradeIntent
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

/** The live order book's model, built by the app's graph, over the stand-in's book. */
@RunWith(RobolectricTestRunner::class)
class BookViewViewModelTest {

    private val app = SignedInSession()

    @After
    fun stop() = app.stop()

    @Test
    fun bidsAndAsksAreShownBestFirstOnTheirSidesAndFollowTheOrdersPlaced() {
        app.signIn()
        val viewModel = BookViewFragment().let {
            app.component.bookComponentBuilder().build().inject(it)
            it.viewModelFactory.create(BookViewViewModel::class.java)
        }
        viewModel.startBookUpdate(AlnoNor("USDT", "BTC"))
        waitUntil { viewModel.bookDataFlow.value.rightGraph.isNotEmpty() }

        val bids = viewModel.bookDataFlow.value.leftGraph.map { BigDecimal(it.price) }
        val asks = viewModel.bookDataFlow.value.rightGraph.map { BigDecimal(it.price) }
        assertEquals(bids.sortedDescending(), bids)
        assertEquals(asks.sorted(), asks)
        assertTrue(bids.first() < asks.first())

        // A bid above the best one comes to the top at once; a market buy takes its amount from the best ask.
        val bid = bids.first() + BigDecimal.ONE
        val ask = viewModel.bookDataFlow.value.rightGraph.first()
        val graph = MarketsPairFragment().also { app.component.marketsPairComponentBuilder().build().inject(it) }
        runBlocking {
            graph.accountingRepository.createTradeOrder(SendingTradeFields(AlnoNor("USDT", "BTC"), BigDecimal("0.1"), bid, TradeIntent.BUY_BASE))
            graph.accountingRepository.createTradeOrder(SendingTradeFields(AlnoNor("USDT", "BTC"), BigDecimal("0.1"), tradeIntent = TradeIntent.BUY_BASE))
        }
        fun bestBid() = BigDecimal(viewModel.bookDataFlow.value.leftGraph.first().price)
        fun bestAsk() = viewModel.bookDataFlow.value.rightGraph.first()
        waitUntil { bestBid().compareTo(bid) == 0 && BigDecimal(bestAsk().amount) < BigDecimal(ask.amount) }
        assertEquals(0, bid.compareTo(bestBid()))
        assertEquals(ask.price, bestAsk().price)
        assertEquals(0, (BigDecimal(ask.amount) - BigDecimal("0.1")).compareTo(BigDecimal(bestAsk().amount)))
    }
}
