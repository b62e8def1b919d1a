/*
 * Sends four kinds of account queries over a websocket and hands back each reply as an RxJava
 * Single. Each method stamps its request with a fresh random UUID and builds a Single from the
 * matching response stream. That Single is filtered to the reply with the same id and limited to
 * its first match. The request is sent only after this Single is built, and the Single is then
 * returned unsubscribed. The coroutine wrapping runs the work on the IO dispatcher but never
 * suspends on the reply itself.
 */
package com.evdatec.android.v2.api.socket.accounting.ordersanddeals.data

import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.lowlevel.GetOrderDealsRequest
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.lowlevel.GetOrderDealsResponse
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.lowlevel.GetUsersDealsRequest
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.lowlevel.GetUsersDealsResponse
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.lowlevel.GetUsersOpenOrdersRequest
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.lowlevel.GetUsersOpenOrdersResponse
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.lowlevel.GetUsersOrdersHistoryRequest
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.lowlevel.GetUsersOrdersHistoryResponse
import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver
import io.reactivex.Single
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Both the request senders and the response streams come from the same injected service, so every
 * call's reply is picked out of a stream that carries replies to other calls of the same kind too.
 */
class OrdersAndDealsRemoteDataSourceImpl @Inject constructor(
    val wsService: WsServiceWithObserver,
    private val dispatchers: Dispatchers,
) : OrdersAndDealsRemoteDataSource {
    /**
     * Parameters are passed by name, so the order of the bottom and top deal bounds here need not
     * match the request's constructor.
     */
    override suspend fun getOrderDeals(
        orderId: Long?,
        tsStart: Long?,
        tsnBottomDeal: Long?,
        tsnTopDeal: Long?,
        tsFinish: Long?,
        pageSize: Int)
            : Single<GetOrderDealsResponse> =
        coroutineScope {
            // Switches to the injected IO dispatcher before any send, so the websocket call does
            // not run on the caller's dispatcher.
            withContext(dispatchers.IO) {
                // A random UUID makes the id unique per call, so two concurrent calls with
                // identical arguments still get their own replies.
                val request = GetOrderDealsRequest(
                    id = UUID.randomUUID().toString(),
                    orderId = orderId,
                    tsStart = tsStart,
                    tsnTopDeal = tsnTopDeal,
                    tsnBottomDeal = tsnBottomDeal,
                    tsFinish = tsFinish,
                    pageSize = pageSize,
                )
                // If the stream ends with no reply whose id matches, firstOrError emits an error
                // instead of a value; replies to other requests are dropped by the filter.
                val response = wsService.receiveGetOrderDealsResponse()
                    .filter { response: GetOrderDealsResponse -> response.id == request.id }
                    .firstOrError()
                // The Single above already exists when this runs, but Rx only starts listening
                // when the caller subscribes to it.
                wsService.sendGetOrderDealsRequest(request)
                response
            }
        }

    /**
     * Same build, match, send and return order as getOrderDeals, with a pair filter and trade
     * intent added.
     */
    override suspend fun getUsersDeals(
        pair: String?,
        tsStart: Long?,
        tsnTopDeal: Long?,
        tsnBottomDeal: Long?,
        tsFinish: Long?,
        pageSize: Int,
        tradeIntent: Int?
    ): Single<GetUsersDealsResponse> =
        coroutineScope {
            withContext(dispatchers.IO) {
                val request = GetUsersDealsRequest(
                    id = UUID.randomUUID().toString(),
                    pair = pair,
                    tsStart = tsStart,
                    tsnBottomDeal = tsnBottomDeal,
                    tsnTopDeal = tsnTopDeal,
                    tsFinish = tsFinish,
                    pageSize = pageSize,
                    tradeIntent = tradeIntent,
                )
                // Only the reply carrying this call's id passes, and a stream that ends first
                // yields an error.
                val response = wsService.receiveGetUsersDealsResponse()
                    .filter { response: GetUsersDealsResponse -> response.id == request.id }
                    .firstOrError()
                wsService.sendGetUsersDealsRequest(request)
                response
            }
        }

    /**
     * Takes no page size; the optional bottomOrderTs is forwarded unchanged as the lower bound.
     */
    override suspend fun getUsersOpenOrders(pair: String?, bottomOrderTs: Long?):
            Single<GetUsersOpenOrdersResponse> =
        coroutineScope {
            withContext(dispatchers.IO) {
                val request = GetUsersOpenOrdersRequest(
                    id = UUID.randomUUID().toString(),
                    pair = pair,
                    bottomOrderTs = bottomOrderTs,
                )
                // Replies are matched by the request id, as in the other queries.
                val response = wsService.receiveGetUsersOpenOrdersResponse()
                    .filter { response: GetUsersOpenOrdersResponse -> response.id == request.id }
                    .firstOrError()
                wsService.sendGetUsersOpenOrdersRequest(request)
                response
            }
        }

    /**
     * Mirrors getUsersDeals, with order bounds in place of deal bounds.
     */
    override suspend fun getUsersOrdersHistory(
        pair: String?,
        tsStart: Long?,
        tsnTopOrder: Long?,
        tsnBottomOrder: Long?,
        tsFinish: Long?,
        pageSize: Int,
        tradeIntent: Int?
    ): Single<GetUsersOrdersHistoryResponse> =
        coroutineScope {
            withContext(dispatchers.IO) {
                val request = GetUsersOrdersHistoryRequest(
                    id = UUID.randomUUID().toString(),
                    pair = pair,
                    tsStart = tsStart,
                    tsnBottomOrder = tsnBottomOrder,
                    tsnTopOrder = tsnTopOrder,
                    tsFinish = tsFinish,
                    pageSize = pageSize,
                    tradeIntent = tradeIntent,
                )
                // The first reply echoing this request's id completes the Single; replies to other
                // requests are dropped.
                val response = wsService.receiveGetUsersOrdersHistoryResponse()
                    .filter { response: GetUsersOrdersHistoryResponse -> response.id == request.id }
                    .firstOrError()
                wsService.sendGetUsersOrdersHistoryRequest(request)
                response
            }
        }
}
