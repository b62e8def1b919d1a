/*
 * Implements the order book data source over a websocket client. Each call builds a request
 * carrying the caller's id, wraps the client's matching API flow with a predicate on that id,
 * sends the request, and returns the wrapped stream. Work runs inside withContext on the IO
 * dispatcher. Unsubscribing yields a Single and subscribing a Flowable, both typed to their
 * response messages.
 */
package app.orderbook

import app.rx.WsServiceWithObserver
import app.rx.sendGetOrderBookAndSubscribeRequest
import app.rx.sendUnsubscribeOrderBookRequest
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import orderbook.GetOrderBookAndSubscribeRequest
import orderbook.GetOrderBookAndSubscribeResponse
import orderbook.UnsubscribeOrderBookRequest
import orderbook.UnsubscribeOrderBookResponse

class OrderBookRemoteDataSourceImpl(
    private val socketClient: WsServiceWithObserver,
    private val dispatcher: Dispatchers
) : OrderBookRemoteDataSource {
    override suspend fun unsubscribeOrderBook(id: String): Single<UnsubscribeOrderBookResponse> {

        return coroutineScope {
            withContext(dispatcher.IO) {
                val reqData: UnsubscribeOrderBookRequest = orderbook.UnsubscribeOrderBookRequest(
                    id = id

                )
                // The predicate accepts only responses whose id equals this request's id.
                val subscriptionFlow = m30.i_2<orderbook.UnsubscribeOrderBookResponse>(
                    socketClient.api.unsubscribeOrderBookFlow()
                ) {
                    it.id == reqData.id
                }
                val callFlow = m30.h_2(
                    subscriptionFlow,
                )
                // The response stream is built before the request is sent, and that stream, not
                // the send result, is returned.
                socketClient.sendUnsubscribeOrderBookRequest(
                    reqData
                )
                return@withContext callFlow
            }
        }
    }

    override suspend fun getOrderBookAndSubscribe(
        id: String,
        pair: String
    ): io.reactivex.Flowable<orderbook.GetOrderBookAndSubscribeResponse> {
        return coroutineScope {
            withContext(Dispatchers.IO) {
                val reqData: GetOrderBookAndSubscribeRequest = orderbook.GetOrderBookAndSubscribeRequest(
                    id = id,
                    pair = pair
                )
                val subscription = m30.i_2<GetOrderBookAndSubscribeResponse>(
                    socketClient.api.getOrderBookAndSubscribeFlow()
                ) {
                    it.id == reqData.id
                }
                // As with unsubscribing, the request goes out only after its id-matched stream
                // exists.
                socketClient.sendGetOrderBookAndSubscribeRequest(reqData)

                return@withContext subscription
            }
        }
    }
}
