/*
 * Tests AccountingRepositoryImpl.cancelOrders against a data source built in the test. A
 * reflective proxy makes every AccountingRemoteDataSource call throw, and an object that delegates
 * to it overrides only cancelOrders. That override records the pair and filter it receives and
 * replies with a fixed CancelOrdersResponse. One test checks that the filter goes out and that
 * per-order errors come back mapped by AccountingDataMapper; the other checks that an error in the
 * reply is thrown unchanged.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.repository

import com.evdatec.android.v2.api.KickNetworkServiceError
import com.evdatec.android.v2.api.socket.accounting.accounting.data.AccountingRemoteDataSource
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.CancelOrdersResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.ReceivedCancelOrderError
import com.evdatec.android.v2.api.socket.accounting.accounting.model.mappers.AccountingDataMapper
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.CancelFilter
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.CancelOrderError
import io.reactivex.Single
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test

class AccountingRepositoryImplTest {

    /**
     * Any data source method a test reaches other than cancelOrders throws
     * UnsupportedOperationException with that method's name, so an unexpected call fails the test
     * instead of quietly returning a default.
     */
    private val unused = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(AccountingRemoteDataSource::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as AccountingRemoteDataSource

    /**
     * Each call builds a fresh repository; sent gains one (pair, filter) entry per cancelOrders
     * call so the test can check exactly what went out.
     */
    private fun repository(response: CancelOrdersResponse, sent: MutableList<Pair<String?, String?>>) =
        AccountingRepositoryImpl(object : AccountingRemoteDataSource by unused {
            override suspend fun cancelOrders(pair: String?, filter: String?): Single<CancelOrdersResponse> {
                sent.add(pair to filter)
                return Single.just(response)
            }
        }, AccountingDataMapper(), Dispatchers)

    @Test
    fun cancelOrdersSendsTheFilterAndReturnsPerOrderFailures() = runBlocking {
        val sent = mutableListOf<Pair<String?, String?>>()
        val response = CancelOrdersResponse("id", null, null, listOf(ReceivedCancelOrderError(7, 6001, "amount")))

        val errors = repository(response, sent).cancelOrders(filter = CancelFilter("buy"))

        // No pair was given to cancelOrders, so it goes out as null beside the filter's "buy".
        assertEquals(listOf(null to "buy"), sent)
        assertEquals(listOf(CancelOrderError(7, 6001, "amount")), errors)
    }

    @Test
    fun cancelOrdersThrowsTheReplyError() = runBlocking {
        val error = KickNetworkServiceError(KickNetworkServiceError.ErrorCode.INVALID_AMOUNT, "amount")
        // The reply carries an error together with an empty list, so cancelOrders must throw
        // rather than return the empty list.
        val response = CancelOrdersResponse("id", error, null, emptyList())
        try {
            repository(response, mutableListOf()).cancelOrders()
            fail("expected the reply error")
        } catch (thrown: KickNetworkServiceError) {
            // assertSame requires the very instance from the reply to be rethrown, not a copy or a
            // wrapper.
            assertSame(error, thrown)
        }
    }
}
