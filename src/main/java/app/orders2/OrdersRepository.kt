package app.orders2

import app.trading.OrderObject
import model.TradingPair
import java.util.Date

/**
 * Null filters are passed on as unset, and history defaults to a limit of 100. Errors carried by a
 * response are thrown.
 */
interface OrdersRepository {

    /**
     * @param pair - TradingPair
     * @param from - Date
     * @param to - Date
     * @param limit - Int
     */
    @Throws(Exception::class)
    suspend fun getUsersOrdersHistory(
        pair: TradingPair? = null,
        from: Date? = null,
        to: Date? = null,
        closedFrom: Date? = null,
        closedTo: Date? = null,
        limit: Int = 100,
        tradeIntent: OrderObject.TradeIntent? = null
    ): List<OrderObject>

    /**
     * @param pair - TradingPair
     * @param date - Date
     */
    @Throws(Exception::class)
    suspend fun getUsersOpenOrders(
        pair: TradingPair? = null,
        date: Date? = null
    ): List<OrderObject>
}
