/*
 * Fetches a user's order history or open orders from the remote source on the IO dispatcher.
 * Optional filters are turned into raw values, any error carried by the reply is rethrown, and the
 * reply's order list is mapped through OrderMapper.
 */
package app.orders2

import app.orders.OrderMapper
import app.orders.data.OrdersAndDealsRemoteDataSource
import app.trading.OrderObject
import model.TradingPair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.util.Date

class OrdersRepositoryImpl(
    private val ordersApi: OrdersAndDealsRemoteDataSource,
    private val dispatcher: Dispatchers,
    private val mapper: OrderMapper
) : OrdersRepository {

    /**
     * Each Date filter is sent as epoch milliseconds, so one second after the epoch becomes 1000.
     * A null filter stays null, and the pair is sent as its toString() form.
     */
    override suspend fun getUsersOrdersHistory(
        pair: TradingPair?,
        from: Date?,
        to: Date?,
        closedFrom: Date?,
        closedTo: Date?,
        limit: Int,
        tradeIntent: OrderObject.TradeIntent?
    ): List<OrderObject> = coroutineScope {
        withContext(dispatcher.IO) {
            // blockingGet() waits on an IO thread rather than the caller's thread. A non-null
            // error on the reply is thrown before mapping, and only doneOrders are mapped.
            return@withContext ordersApi.getUsersOrdersHistory(
                pair?.toString(),
                from?.time,
                to?.time,
                closedFrom?.time,
                closedTo?.time,
                limit,
                tradeIntent?.value
            ).blockingGet()
                .apply { with(this) { error?.let { throw it } } }
                .let { orders ->
                    mapper.toOrders(orders.doneOrders)
                }
        }
    }

    override suspend fun getUsersOpenOrders(
        pair: TradingPair?,
        date: Date?
    ): List<OrderObject> = coroutineScope {
        withContext(dispatcher.IO) {
            // Uses the same wait and error check as the history call but maps openOrders.
            return@withContext ordersApi.getUsersOpenOrders(
                pair?.toString(),
                date?.time
            ).blockingGet()
                .apply { with(this) { error?.let { throw it } } }
                .let { orders ->
                    mapper.toOrders(orders.openOrders)
                }
        }
    }

}
