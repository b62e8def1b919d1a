/*
 * Declares the open-orders and order-history queries. Both suspend yet hand back an RxJava Single
 * rather than the reply itself, and only direction is required among the history filters.
 */
package app.orders.data

import io.reactivex.Single
import api.orders.GetUsersOpenOrdersResponse
import api.orders.GetUsersOrdersHistoryResponse

interface OrdersAndDealsRemoteDataSource {
    suspend fun getUsersOpenOrders(
        accountKey: String?,
        userId: Long?,
    ): Single<GetUsersOpenOrdersResponse>

    suspend fun getUsersOrdersHistory(
        accountKey: String?,
        userId: Long?,
        fromDate: Long?,
        toDate: Long?,
        sinceTransactionId: Long?,
        direction: Int,
        orderType: Int?
    ): Single<GetUsersOrdersHistoryResponse>
}
