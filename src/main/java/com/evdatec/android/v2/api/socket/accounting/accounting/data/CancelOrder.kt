/*
 * Sends a request to cancel one order over the websocket service on the IO dispatcher and returns
 * a Single for the reply.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.data

import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.CancelOrderRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.CancelOrderResponse

import io.reactivex.Single

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AccountingRemoteDataSourceImpl.cancelOrder(
    orderId: Long
): Single<CancelOrderResponse> = withContext(Dispatchers.IO) {
    // A new random id for each call lets the response filter below tell this reply apart from
    // other cancel replies on the same stream.
    val id = UUID.randomUUID().toString()

    val request = CancelOrderRequest(
        id = id,
        orderId = orderId
    )

    val single = wsService.receiveCancelOrderResponse()
        .filter { it.id == request.id }
        .firstOrError()

    wsService.sendCancelOrderRequest(request)

    single
}
