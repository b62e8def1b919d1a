/*
 * Sends order queries over a request/reply stream. Each call switches to the IO dispatcher, builds
 * a request tagged with a fresh UUID and prepares a Single from the reply stream filtered to that
 * id. It then sends the request and returns the Single. No state is kept between calls.
 */
package app.orders.data

import io.reactivex.Single
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import m30.h_2
import m30.i_2
import api.orders.GetUsersOpenOrdersRequest
import api.orders.GetUsersOpenOrdersResponse
import api.orders.GetUsersOrdersHistoryRequest
import api.orders.GetUsersOrdersHistoryResponse
import app.rx.SendGetUsersOpenOrdersRequestCoroutine
import app.rx.SendGetUsersOrdersHistoryRequestCoroutine
import app.rx.WsServiceWithObserver

class OrdersAndDealsRemoteDataSourceImpl(
    private val api: WsServiceWithObserver,
    private val dispatcher: Dispatchers,
) : OrdersAndDealsRemoteDataSource {

    override suspend fun getUsersOpenOrders(
        accountKey: String?,
        userId: Long?,
    ): Single<GetUsersOpenOrdersResponse> = coroutineScope {
        // The injected Dispatchers object supplies IO, so building and sending run there whatever
        // the caller's context.
        withContext(dispatcher.IO) {
            // A new random id per call lets the id filter below keep this call's reply apart from
            // replies to other concurrent calls.
            val request = GetUsersOpenOrdersRequest(
                id = UUID.randomUUID().toString(),
                accountKey = accountKey,
                userId = userId
            )
            // Replies on the stream, narrowed to the one answering this request
            val response = h_2(
                i_2(api.api.usersOpenOrders) {
                    it.id == request.id
                }
            )
            // The request is sent only after the filtered Single exists. That Single is returned
            // unawaited, so the caller gets the reply by subscribing to it.
            app.rx.SendGetUsersOpenOrdersRequestCoroutine(request = request)
            return@withContext response
        }
    }

    override suspend fun getUsersOrdersHistory(
        accountKey: String?,
        userId: Long?,
        fromDate: Long?,
        toDate: Long?,
        sinceTransactionId: Long?,
        direction: Int,
        orderType: Int?,
    ): Single<GetUsersOrdersHistoryResponse> = coroutineScope {
        withContext(dispatcher.IO) {
            val uuid = UUID.randomUUID().toString()
            // The id and accountKey are passed by position, so reordering the constructor's
            // leading parameters would change the value the filter below compares.
            val request = GetUsersOrdersHistoryRequest(
                uuid,
                accountKey,
                userId = userId,
                fromDate = fromDate,
                toDate = toDate,
                sinceTransactionId = sinceTransactionId,
                direction = direction,
                orderType = orderType,
            )
            // Replies on the stream, narrowed to the one answering this request
            val response = h_2(
                i_2(api.api.usersOrdersHistory) {
                    it.id == request.id
                }
            )
            // Same order as the open-orders call: build the filter first, then send.
            app.rx.SendGetUsersOrdersHistoryRequestCoroutine(request)
            return@withContext response
        }
    }

}
