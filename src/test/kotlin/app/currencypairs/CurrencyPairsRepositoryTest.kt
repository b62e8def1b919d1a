/*
 * Robolectric tests of CurrencyPairsRepositoryImpl fed by a stub remote source that answers with a
 * Gson-parsed reply, backed by an in-memory cache and the real mapper. The first checks that a
 * received pair keeps its values and that missing or unreadable fields come back as fixed
 * defaults. The second lets the only collector leave, makes the unsubscribe call fail, and then
 * expects a new subscription to still deliver pairs.
 */
package app.currencypairs

import android.app.Application
import app.currency2.DeviceTokenRepository
import app.currency3.CurrencyPair
import app.currencypairs.data.CurrencyPairsRemoteDataSource
import com.evdatec.android.v2.api.socket.currencypairs.model.mappers.CurrencyPairsMapper
import com.google.gson.Gson
import currency.pairs.GetCurrencyPairsAndSubscribeResponse
import currency.pairs.UnsubscribeCurrencyPairsResponse
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.IOException
import java.math.BigDecimal
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CurrencyPairsRepositoryTest {

    /** The pairs cache, kept in memory. */
    private class MemoryCache : DeviceTokenRepository {
        val saved = ArrayList<CurrencyPair>()
        /**
         * save replaces the contents rather than appending; getTokens returns a copy, so a later
         * save leaves a list already handed out unchanged.
         */
        override fun save(pairs: List<CurrencyPair>) { saved.clear(); saved.addAll(pairs) }
        override fun getTokens() = ArrayList(saved)
        override fun clear() = saved.clear()
    }

    @Test
    fun subscriptionGivesTheReceivedPairsWithTheirGapsFilled() = runBlocking {
        val json = """{"id":"pairs-1","pairs":[
            {"id":7,"baseCurrency":"BTC","quoteCurrency":"USDT","price":"42000.5","priceScale":2,"state":4},
            {"baseCurrency":"ETH","price":"n/a"}]}"""
        val response = Gson().fromJson(json, GetCurrencyPairsAndSubscribeResponse::class.java)
        val api = object : CurrencyPairsRemoteDataSource {
            override suspend fun getCurrencyPairsAndSubscribe(symbol: String) = Flowable.just(response)
            override suspend fun unsubscribeCurrencyPairs(symbol: String) =
                Single.just(UnsubscribeCurrencyPairsResponse(symbol, null, null))
        }
        val repository = CurrencyPairsRepositoryImpl(api, MemoryCache(), Dispatchers, CurrencyPairsMapper())

        // first() takes the first emitted result and stops collecting; withTimeout fails the test
        // after five seconds instead of hanging; the destructuring takes the first two pairs, BTC
        // then ETH.
        val (btc, eth) = withTimeout(5_000) { repository.getCurrencyPairsAndSubscribe().first() }.getOrThrow()

        // state 4 in the JSON is expected to come back as COMMITTED.
        assertEquals(listOf(7, "BTC", "USDT", BigDecimal("42000.5"), 2, CurrencyPair.PairStatus.COMMITTED),
            listOf(btc.id, btc.baseCurrency, btc.quoteCurrency, btc.price, btc.priceScale, btc.state))
        // price24hChange and minQuantity are absent from the JSON: the first is expected as -1,
        // the second as zero.
        assertEquals(BigDecimal(-1), btc.price24hChange)
        assertEquals(BigDecimal.ZERO, btc.minQuantity)
        // The ETH entry lacks id, quote and state and its price "n/a" is not a number: id and
        // price come back as -1, the quote as an empty string and the state as UNKNOWN_TYPE.
        assertEquals(listOf(-1, "ETH", "", BigDecimal(-1), CurrencyPair.PairStatus.UNKNOWN_TYPE),
            listOf(eth.id, eth.baseCurrency, eth.quoteCurrency, eth.price, eth.state))
    }

    @Test
    fun aFailedUnsubscribeLeavesTheNextSubscriptionWorking() = runBlocking {
        val response = Gson().fromJson("""{"id":"pairs-1","pairs":[{"id":7,"baseCurrency":"BTC","quoteCurrency":"USDT","state":4}]}""",
            GetCurrencyPairsAndSubscribeResponse::class.java)
        // Completed once the repository reaches the unsubscribe call, so the test waits for the
        // teardown instead of guessing its timing.
        val unsubscribed = CompletableDeferred<Unit>()
        val api = object : CurrencyPairsRemoteDataSource {
            override suspend fun getCurrencyPairsAndSubscribe(symbol: String) = Flowable.just(response)
            override suspend fun unsubscribeCurrencyPairs(symbol: String): Single<UnsubscribeCurrencyPairsResponse> {
                unsubscribed.complete(Unit)
                return Single.error(IOException("timeout"))
            }
        }
        val repository = CurrencyPairsRepositoryImpl(api, MemoryCache(), Dispatchers, CurrencyPairsMapper())

        // The only collector stays past the one-second debounce and leaves; the subscription is
        // then torn down and its unsubscribe call fails.
        val collector = launch { repository.getCurrencyPairsAndSubscribe().collect { } }
        delay(1_500)
        collector.cancel()
        withTimeout(5_000) { unsubscribed.await() }
        // Leaves time for the failed Single to be handled before subscribing anew.
        delay(500)

        // A fresh subscription must still emit within five seconds, carrying the BTC pair from the
        // stub.
        val pairs = withTimeout(5_000) { repository.getCurrencyPairsAndSubscribe().first() }.getOrThrow()

        assertEquals(listOf("BTC"), pairs.map { it.baseCurrency })
    }
}
