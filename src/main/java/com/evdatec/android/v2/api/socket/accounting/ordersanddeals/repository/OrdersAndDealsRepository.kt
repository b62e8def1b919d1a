/*
 * Declares suspending queries that return a user's open orders, order history and deals as
 * OrderObject or DealObject lists, narrowed by optional pair, order id, time and trade intent
 * filters.
 */
package com.evdatec.android.v2.api.socket.accounting.ordersanddeals.repository

import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.DealObject
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.uplevel.OrderObject
import java.util.Date

interface OrdersAndDealsRepository {
    /**
     * Only pair and bottomOrderTs narrow open orders, and unlike the three history queries this
     * one takes no page size.
     */
    suspend fun getUsersOpenOrders(pair: TradePair? = null,
                           bottomOrderTs: Date? = null): List<OrderObject>
    /**
     * Here tsnBottomDeal comes before tsnTopDeal, but getUsersDeals lists them the other way
     * round, so positional callers must follow each method's own order.
     */
    suspend fun getOrderDeals(orderId: Long? = null,
                      tsStart: Date? = null,
                      tsnBottomDeal: Date? = null,
                      tsnTopDeal: Date? = null,
                      tsFinish: Date? = null,
                      pageSize: Int = 100): List<DealObject>
    suspend fun getUsersDeals(pair: TradePair? = null,
                      tsStart: Date? = null,
                      tsnTopDeal: Date? = null,
                      tsnBottomDeal: Date? = null,
                      tsFinish: Date? = null,
                      pageSize: Int = 100,
                      tradeIntent: OrderObject.TradeIntent? = null): List<DealObject>
    suspend fun getUsersOrdersHistory(pair: TradePair? = null,
                              tsStart: Date? = null,
                              tsnTopOrder: Date? = null,
                              tsnBottomOrder: Date? = null,
                              tsFinish: Date? = null,
                              pageSize: Int = 100,
                              tradeIntent: OrderObject.TradeIntent? = null): List<OrderObject>
}
