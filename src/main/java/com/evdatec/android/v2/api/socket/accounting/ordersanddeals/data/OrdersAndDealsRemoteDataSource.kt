/*
 * Declares the remote calls that fetch a user's order history, deals and open orders, and the
 * deals of one order. Each is a suspend function that returns an RxJava Single carrying a
 * low-level response model.
 */
package com.evdatec.android.v2.api.socket.accounting.ordersanddeals.data

import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.lowlevel.GetOrderDealsResponse
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.lowlevel.GetUsersDealsResponse
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.lowlevel.GetUsersOpenOrdersResponse
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.lowlevel.GetUsersOrdersHistoryResponse
import io.reactivex.Single

interface OrdersAndDealsRemoteDataSource {
    
    /**
     * Only pageSize is non-null, so a caller can leave out every other filter, including
     * tradeIntent.
     */
    suspend fun getUsersOrdersHistory(
        pair: String?,
        tsStart: Long?,
        tsnTopOrder: Long?,
        tsnBottomOrder: Long?,
        tsFinish: Long?,
        pageSize: Int,
        tradeIntent: Int?
    ): Single<GetUsersOrdersHistoryResponse>
    
    suspend fun getUsersDeals(
        pair: String?,
        tsStart: Long?,
        tsnTopDeal: Long?,
        tsnBottomDeal: Long?,
        tsFinish: Long?,
        pageSize: Int,
        tradeIntent: Int?
    ): Single<GetUsersDealsResponse>
    
    /**
     * Takes only a pair and a single bottomOrderTs, with no page size.
     */
    suspend fun getUsersOpenOrders(
        pair: String?,
        bottomOrderTs: Long?
    ): Single<GetUsersOpenOrdersResponse>
    
    /**
     * Here tsnBottomDeal comes before tsnTopDeal, the reverse of getUsersDeals, so named arguments
     * keep the two from being swapped.
     */
    suspend fun getOrderDeals(
        orderId: Long?,
        tsStart: Long?,
        tsnBottomDeal: Long?,
        tsnTopDeal: Long?,
        tsFinish: Long?,
        pageSize: Int
    ): Single<GetOrderDealsResponse>
}
