package app.orderbook

import d30.f_2
import d30.o_2
import orderbook.GetOrderBookAndSubscribeResponse
import orderbook.UnsubscribeOrderBookResponse

interface OrderBookRemoteDataSource {
    suspend fun unsubscribeOrderBook(id: String): o_2<UnsubscribeOrderBookResponse>
    /**
     * The id ties each response back to the request that made it.
     */
    suspend fun getOrderBookAndSubscribe(id: String, pair: String): f_2<GetOrderBookAndSubscribeResponse>
}
