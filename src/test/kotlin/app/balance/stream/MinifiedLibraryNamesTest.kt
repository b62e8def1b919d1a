/*
 * Two Robolectric checks. The first parses a JSON reply with Gson and expects each field, the
 * snake_case dev_error key included, to land on its property, with the absent error key left null.
 * The second builds BalanceStreamSource over a stub ChartApi, subscribes to its sort stream before
 * loading a chart, and expects the default sort followed by the loaded one.
 */
package app.balance.stream

import android.app.Application
import app.chart.api.ChartApi
import com.google.gson.Gson
import currency.pairs.GetCurrencyPairsAndSubscribeResponse
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sort.model.SortType
import sort.model.SortTypeTitle

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MinifiedLibraryNamesTest {

    @Test
    fun responseIsReadThroughItsSerializedNames() {
        val json = """{"id":"pairs-1","dev_error":{"code":29000,"reason":"expired"},
            "pairs":[{"id":7,"baseCurrency":"BTC","price24hChange":"1.5","priceScale":2}]}"""

        val response = Gson().fromJson(json, GetCurrencyPairsAndSubscribeResponse::class.java)

        assertEquals("pairs-1", response.id)
        assertEquals("expired", response.devError?.reason)
        assertTrue(response.devError!!.isAuthError)
        // The JSON has no error key, so the property stays null.
        assertNull(response.error)
        val pair = response.pairs!!.single()
        assertEquals(7, pair.id)
        assertEquals("1.5", pair.price24hChange)
        assertEquals(2, pair.priceScale)
    }

    @Test
    fun sourceStartsWithTheDefaultSortThenTheLoadedOnes() {
        val byTotal = SortType(SortTypeTitle.TOTAL, true)
        val api = object : ChartApi {
            override fun observeState(): Observable<Any> = Observable.empty()
            // Echoes the requested sort, so a successful load yields exactly byTotal.
            override fun fetchChart(params: SortType): Single<SortType> = Single.just(params)
        }
        val source = BalanceStreamSource(api)

        // Subscribed before the load, so the recorded values start with what the source holds at
        // that moment: the default AMOUNT sort with false.
        val sorts = source.getSource().test()
        source.loadChart(byTotal).test().assertComplete()

        sorts.assertValues(SortType(SortTypeTitle.AMOUNT, false), byTotal)
    }
}
