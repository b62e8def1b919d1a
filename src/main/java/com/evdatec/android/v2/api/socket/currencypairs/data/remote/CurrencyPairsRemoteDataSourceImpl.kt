/*
 * Bridges coroutine callers to Rx streams over a WebSocket service, correlating replies to
 * requests by id. Each method builds a request from the given id, takes the service's shared
 * response stream filtered to that id, sends the request, and returns the filtered stream.
 * Subscribing yields an ongoing Flowable, while unsubscribing yields a Single of the first
 * matching reply.
 */
package com.evdatec.android.v2.api.socket.currencypairs.data.remote

import currency.pairs.GetCurrencyPairsAndSubscribeRequest
import com.evdatec.android.v2.api.socket.currencypairs.model.lowlevel.GetCurrencyPairsAndSubscribeResponse
import currency.pairs.UnsubscribeCurrencyPairsRequest
import com.evdatec.android.v2.api.socket.currencypairs.model.lowlevel.UnsubscribeCurrencyPairsResponse
import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class CurrencyPairsRemoteDataSourceImpl @Inject constructor(
    private val wsService: WsServiceWithObserver,
    private val dispatchers: Dispatchers
) : CurrencyPairsRemoteDataSource {

    // The response stream is created before the request is sent so that no matching reply is missed.
    override suspend fun getCurrencyPairsAndSubscribe(id: String): Flowable<GetCurrencyPairsAndSubscribeResponse> =
        coroutineScope {
            // The caller suspends on the IO dispatcher until the stream is built and the request
            // is sent.
            withContext(dispatchers.IO) {
                val request = GetCurrencyPairsAndSubscribeRequest(id = id)
                // Other replies on this shared stream carry different ids and are dropped by the
                // filter; apply returns the stream unchanged after sending.
                wsService
                    .receiveGetCurrencyPairsAndSubscribeResponse()
                    .filter { it.id == request.id }
                    .apply {
                        wsService.sendGetCurrencyPairsAndSubscribeRequest(request = request)
                    }
            }
        }

    /**
     * If the stream completes before a reply with this id arrives, firstOrError emits
     * NoSuchElementException.
     */
    override suspend fun unsubscribeCurrencyPairs(id: String): Single<UnsubscribeCurrencyPairsResponse> =
        coroutineScope {
            withContext(dispatchers.IO) {
                val request = UnsubscribeCurrencyPairsRequest(id = id)
                wsService
                    .receiveUnsubscribeCurrencyPairsResponse()
                    .filter { it.id == request.id }
                    .firstOrError()
                    .apply {
                        wsService.sendUnsubscribeCurrencyPairsRequest(request = request)
                    }
            }
        }
}
