/*
 * Contract for fetching a pair's order book and keeping it subscribed, exposing the latest result
 * or failure as a StateFlow.
 */
package com.evdatec.android.v2.api.socket.orderbook.repository

import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.socket.orderbook.model.uplevel.OrderBookObject
import kotlin.Result
import kotlinx.coroutines.flow.StateFlow

interface OrderBookRepository {
    suspend fun getOrderBookAndSubscribe(pair: TradePair): StateFlow<Result<OrderBookObject?>>
}
