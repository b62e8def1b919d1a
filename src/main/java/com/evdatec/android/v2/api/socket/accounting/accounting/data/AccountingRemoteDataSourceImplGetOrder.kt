/*
 * Looks up an order through the socket service using an optional orderId and externalId, and
 * resolves to the reply tagged with the request's random id.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.data

import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.GetOrderRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.GetOrderResponse
import io.reactivex.Single
import java.util.UUID

/**
 * Extension function for building request with random uuid then invokes it and returns single with response.
 */
internal suspend fun AccountingRemoteDataSourceImpl.getOrderSingle(
    orderId: Long? = null,
    externalId: String? = null,
): Single<GetOrderResponse> {
    // Both keys default to null and are passed through as given, so a call with neither key still
    // sends a request.
    val request = GetOrderRequest(
        id = UUID.randomUUID().toString(),
        orderId = orderId,
        externalId = externalId,
    )

    return wsService.receiveGetOrderResponse().filter { response ->
        matchesGetOrder(request, response)
    }.firstOrError().apply { wsService.sendGetOrderRequest(request) }
}

private fun matchesGetOrder(request: GetOrderRequest, response: GetOrderResponse): Boolean {
    return response.id == request.id
}
