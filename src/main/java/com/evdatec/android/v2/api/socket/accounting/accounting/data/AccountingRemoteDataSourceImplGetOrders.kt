/*
 * Lists orders through the socket service, narrowed by optional timestamp bounds, and resolves to
 * the reply whose id matches the request's random UUID.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.data

import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.GetOrdersRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.GetOrdersResponse
import io.reactivex.Single
import java.util.UUID

/**
 * Extension function for building request with random uuid then invokes it and returns single with response.
 */
internal suspend fun AccountingRemoteDataSourceImpl.getOrdersSingle(
    firstDoneTs: Long? = null,
    firstActiveTs: Long? = null,
): Single<GetOrdersResponse> {
    // Null timestamps are placed in the request as null, not replaced by a default.
    val request = GetOrdersRequest(
        id = UUID.randomUUID().toString(),
        firstDoneTs = firstDoneTs,
        firstActiveTs = firstActiveTs,
    )

    // Subscribing again only re-listens, since the send already ran once when this function was
    // called.
    return wsService.receiveGetOrdersResponse().filter { response ->
        matchesGetOrders(request, response)
    }.firstOrError().apply { wsService.sendGetOrdersRequest(request) }
}

private fun matchesGetOrders(request: GetOrdersRequest, response: GetOrdersResponse): Boolean {
    return response.id == request.id
}
