/*
 * Covers the order book's view model and repository. The first test builds BookViewViewModel
 * through the app's component builders over a signed-in session, waits for the live book and
 * checks its ordering. It then places a limit bid and a market buy through another injected
 * fragment's accounting repository and waits for both to show in the book. The other two tests
 * drive OrderBookRepositoryImpl with data sources built in the test whose unsubscribe or first
 * subscription fails, and check that a later request still yields a book.
 */
package com.evdatec.android.v2.bookscreen.ui

import com.evdatec.android.SignedInSession
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.SendingTradeFields
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject.TradeIntent
import com.evdatec.android.v2.api.socket.orderbook.data.OrderBookRemoteDataSource
import com.evdatec.android.v2.api.socket.orderbook.model.lowlevel.GetOrderBookAndSubscribeResponse
import com.evdatec.android.v2.api.socket.orderbook.model.lowlevel.ReceivedAsksBidsObject
import com.evdatec.android.v2.api.socket.orderbook.model.lowlevel.UnsubscribeOrderBookResponse
import com.evdatec.android.v2.api.socket.orderbook.model.mappers.OrderBookDataMapper
import com.evdatec.android.v2.api.socket.orderbook.repository.OrderBookRepositoryImpl
import com.evdatec.android.view.markets_pair.ui.fragment.MarketsPairFragment
import com.evdatec.android.waitUntil
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.IOException
import java.math.BigDecimal
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
        // The fragment only receives the injection and is never attached; its viewModelFactory
        // creates the view model directly.
        val viewModel = BookViewFragment().let {
            app.component.bookComponentBuilder().build().inject(it)
            it.viewModelFactory.create(BookViewViewModel::class.java)
        }
        viewModel.startBookUpdate(TradePair("USDT", "BTC"))
        // Waiting for the ask side to fill in marks the arrival of the first book.
        waitUntil { viewModel.bookDataFlow.value.rightGraph.isNotEmpty() }

        // leftGraph holds bids and rightGraph holds asks. Prices arrive as strings and are parsed
        // to BigDecimal so they sort by value: as text, "9" would sort after "10".
        val bids = viewModel.bookDataFlow.value.leftGraph.map { BigDecimal(it.price) }
        val asks = viewModel.bookDataFlow.value.rightGraph.map { BigDecimal(it.price) }
        assertEquals(bids.sortedDescending(), bids)
        assertEquals(asks.sorted(), asks)
        // The best bid, first on its side, must be below the best ask, first on its side, so the
        // book is not crossed.
        assertTrue(bids.first() < asks.first())

        // A bid above the best one comes to the top at once; a market buy takes its amount from the best ask.
        val bid = bids.first() + BigDecimal.ONE
        // The best ask is captured before the market buy so its amount can be compared afterwards.
        val ask = viewModel.bookDataFlow.value.rightGraph.first()
        // A MarketsPairFragment is injected only to reach its accountingRepository.
        val graph = MarketsPairFragment().also { app.component.marketsPairComponentBuilder().build().inject(it) }
        runBlocking {
            // A limit buy of 0.1 at the new, higher bid price.
            graph.accountingRepository.createTradeOrder(SendingTradeFields(TradePair("USDT", "BTC"), BigDecimal("0.1"), bid, TradeIntent.BUY_BASE))
            // No price is given here, so this is the market buy of 0.1 that takes from the best
            // ask.
            graph.accountingRepository.createTradeOrder(SendingTradeFields(TradePair("USDT", "BTC"), BigDecimal("0.1"), tradeIntent = TradeIntent.BUY_BASE))
        }
        fun bestBid() = BigDecimal(viewModel.bookDataFlow.value.leftGraph.first().price)
        fun bestAsk() = viewModel.bookDataFlow.value.rightGraph.first()
        // Both orders reach the book over the socket, so the test waits until the new bid is on
        // top and the best ask's amount has dropped. compareTo ignores scale, so 42001 and
        // 42001.00 count as equal.
        waitUntil { bestBid().compareTo(bid) == 0 && BigDecimal(bestAsk().amount) < BigDecimal(ask.amount) }
        assertEquals(0, bid.compareTo(bestBid()))
        assertEquals(ask.price, bestAsk().price)
        // The best ask keeps its price and loses exactly 0.1: for example, 1.5 before must leave
        // 1.4.
        assertEquals(0, (BigDecimal(ask.amount) - BigDecimal("0.1")).compareTo(BigDecimal(bestAsk().amount)))
    }

    @Test
    fun aBookStillLoadsAfterTheUnsubscribeOfAnEarlierOneFailed() = runBlocking {
        // A book with a single bid line and no asks, returned for any pair the repository asks
        // for.
        val book = GetOrderBookAndSubscribeResponse("book", null, null, null, listOf(ReceivedAsksBidsObject("100", "1", "100")), emptyList())
        // Counted down when the repository sends the unsubscribe, so the test knows the failure
        // has happened before it asks for another book.
        val unsubscribed = CountDownLatch(1)
        val repository = OrderBookRepositoryImpl(object : OrderBookRemoteDataSource {
            override suspend fun getOrderBookAndSubscribe(id: String, pair: String) = Flowable.just(book)
            override suspend fun unsubscribeOrderBook(id: String): Single<UnsubscribeOrderBookResponse> {
                unsubscribed.countDown()
                return Single.error(IOException("socket closed"))
            }
        }, Dispatchers, OrderBookDataMapper())

        // A book is read and then left; the unsubscribe that follows fails.
        val earlier = repository.getOrderBookAndSubscribe(TradePair("USDT", "BTC"))
        // A reader on the IO dispatcher holds the book's flow open; cancelling it below leaves the
        // book, and the unsubscribe follows.
        val reader = launch(Dispatchers.IO) { earlier.collect {} }
        // The flow emits Result values, and this waits for the first successful, non-null book.
        withTimeout(5_000) { earlier.first { it.getOrNull() != null } }
        // The delays only give the repository's background work time to settle; they assert
        // nothing.
        delay(500)
        reader.cancel()
        // Fails unless the unsubscribe was sent within 5 seconds of the reader leaving.
        assertTrue(unsubscribed.await(5, TimeUnit.SECONDS))
        delay(500)

        // A different pair, asked for after the failed unsubscribe, must still produce a book.
        val next = withTimeout(5_000) { repository.getOrderBookAndSubscribe(TradePair("USDT", "ETH")).first { it.getOrNull() != null } }
        // single() also checks that the mapped book has exactly one bid.
        assertEquals(BigDecimal("100"), next.getOrThrow()!!.bids.single().price)
    }

    @Test
    fun aBookWhoseStreamFailedLoadsAgainWhenAskedForAgain() = runBlocking {
        val book = GetOrderBookAndSubscribeResponse("book", null, null, null, listOf(ReceivedAsksBidsObject("100", "1", "100")), emptyList())
        // Counts subscriptions. The first call returns a stream that fails, and every later call
        // returns the book.
        val subscriptions = AtomicInteger()
        val repository = OrderBookRepositoryImpl(object : OrderBookRemoteDataSource {
            override suspend fun getOrderBookAndSubscribe(id: String, pair: String): Flowable<GetOrderBookAndSubscribeResponse> =
                if (subscriptions.getAndIncrement() == 0) Flowable.error(IOException("socket closed")) else Flowable.just(book)
            override suspend fun unsubscribeOrderBook(id: String): Single<UnsubscribeOrderBookResponse> =
                Single.error(IOException("socket closed"))
        }, Dispatchers, OrderBookDataMapper())

        // The first stream of the book fails while a reader still holds it.
        val failed = repository.getOrderBookAndSubscribe(TradePair("USDT", "BTC"))
        val reader = launch(Dispatchers.IO) { failed.collect {} }
        // Waits until the failure reaches the flow as a failed Result while the reader is still
        // subscribed.
        withTimeout(5_000) { failed.first { it.isFailure } }
        delay(500)

        // Only a second subscription yields data, so this passes only if asking again for the same
        // pair starts a new subscription instead of reusing the failed stream.
        val next = withTimeout(5_000) { repository.getOrderBookAndSubscribe(TradePair("USDT", "BTC")).first { it.getOrNull() != null } }
        assertEquals(BigDecimal("100"), next.getOrThrow()!!.bids.single().price)
        // The reader is cancelled only after the check, so the failed stream stayed held
        // throughout.
        reader.cancel()
    }
}
