/*
 * Declares the order book socket calls; each suspends and then hands back an RxJava stream for the
 * reply.
 */
package com.evdatec.android.v2.api.socket.orderbook.data

import com.evdatec.android.v2.api.socket.orderbook.model.lowlevel.GetOrderBookAndSubscribeResponse
import com.evdatec.android.v2.api.socket.orderbook.model.lowlevel.UnsubscribeOrderBookResponse

import io.reactivex.Flowable
import io.reactivex.Single

interface OrderBookRemoteDataSource {
    /**
     * Returned as a Flowable, so it can keep emitting responses after the first one.
     */
    suspend fun getOrderBookAndSubscribe(id: String, pair: String): Flowable<GetOrderBookAndSubscribeResponse>
    suspend fun unsubscribeOrderBook(id: String): Single<UnsubscribeOrderBookResponse>
}
