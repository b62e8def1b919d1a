/*
 * Sends order book requests over the injected WebSocket service and returns the matching replies.
 * Each method builds a request with the caller's id, sets up a stream of that response type
 * filtered to the same id, sends the request, and then returns the stream from within an IO
 * dispatcher context. The filter drops replies that carry other ids, so concurrent requests need
 * distinct ids.
 */
package com.evdatec.android.v2.api.socket.orderbook.data

import com.evdatec.android.v2.api.socket.orderbook.model.lowlevel.GetOrderBookAndSubscribeRequest
import com.evdatec.android.v2.api.socket.orderbook.model.lowlevel.GetOrderBookAndSubscribeResponse
import orderbook.UnsubscribeOrderBookRequest
import com.evdatec.android.v2.api.socket.orderbook.model.lowlevel.UnsubscribeOrderBookResponse
import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class OrderBookRemoteDataSourceImpl @Inject constructor(
    private val wsService: WsServiceWithObserver,
    private val dispatchers: Dispatchers
): OrderBookRemoteDataSource {

    override suspend fun getOrderBookAndSubscribe(id: String, pair: String): Flowable<GetOrderBookAndSubscribeResponse> = coroutineScope {
        withContext(Dispatchers.IO) {

            val getOrderBookAndSubscribeRequest = GetOrderBookAndSubscribeRequest(id = id, pair = pair)

            // Subscribe to responses before sending so the matching reply is not missed
            val responseFlowable = wsService.receiveGetOrderBookAndSubscribeResponse()
                .filter { it.id == getOrderBookAndSubscribeRequest.id }

            wsService.sendGetOrderBookAndSubscribeRequest(getOrderBookAndSubscribeRequest)

            // The stream is not limited: every later response with this id passes through, not
            // only the first.
            return@withContext responseFlowable
        }
    }

    override suspend fun unsubscribeOrderBook(id: String): Single<UnsubscribeOrderBookResponse> = coroutineScope {
        withContext(dispatchers.IO) {
            val unsubscribeOrderBookRequest = UnsubscribeOrderBookRequest(id = id)
            // firstOrError turns this into a Single of the first reply with a matching id, or an
            // error if the response stream ends before one arrives.
            val singleResponse = wsService.receiveUnsubscribeOrderBookResponse()
                .filter { it.id == unsubscribeOrderBookRequest.id }
                .firstOrError()
            wsService.sendUnsubscribeOrderBookRequest(unsubscribeOrderBookRequest)
            return@withContext singleResponse
        }
    }

}
