/*
 * Sends one request to cancel orders, passing the optional pair and filter values as given, over
 * the websocket service and returns a Single for the reply.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.data

import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.CancelOrdersRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.CancelOrdersResponse

import io.reactivex.Single

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AccountingRemoteDataSourceImpl.cancelOrders(
    pair: String?,
    filter: String?
): Single<CancelOrdersResponse> = withContext(Dispatchers.IO) {
    val id = UUID.randomUUID().toString()

    val request = CancelOrdersRequest(
        id = id,
        pair = pair,
        filter = filter
    )

    // Subscribing to this Single later yields the first response whose id matches this request.
    // Nothing is received before that subscription.
    val single = wsService.receiveCancelOrdersResponse()
        .filter { it.id == request.id }
        .firstOrError()

    wsService.sendCancelOrdersRequest(request)

    single
}
