/*
 * Declares remote order book operations: fetching and subscribing to a pair's order book under a
 * request id, and unsubscribing by id.
 */
package app.orderbook

import io.reactivex.Flowable
import io.reactivex.Single
import orderbook.GetOrderBookAndSubscribeResponse
import orderbook.UnsubscribeOrderBookResponse

interface OrderBookRemoteDataSource {
    suspend fun unsubscribeOrderBook(id: String): Single<UnsubscribeOrderBookResponse>
    suspend fun getOrderBookAndSubscribe(id: String, pair: String): Flowable<GetOrderBookAndSubscribeResponse>
}
