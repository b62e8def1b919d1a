package com.evdatec.android.v2.api.socket.accounting.accounting.data

import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.CreateTradeOrderRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.CreateTradeOrderResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.TradeFields
import io.reactivex.Single
import java.util.UUID

/**
 * Extension function for building request with random uuid then invokes it and returns single with response.
 */
internal suspend fun AccountingRemoteDataSourceImpl.createTradeOrderSingle(
    tradeFields: TradeFields,
    externalId: String? = null,
): Single<CreateTradeOrderResponse> {
    // A fresh random UUID per call keeps concurrent trade orders from taking each other's response
    // off the shared response stream.
    val request = CreateTradeOrderRequest(
        id = UUID.randomUUID().toString(),
        tradeFields = tradeFields,
        externalId = externalId,
    )

    // The response stream is set up before the request is sent so the answer cannot be missed.
    return wsService.receiveCreateTradeOrderResponse().filter { response ->
        matchesCreateTradeOrder(request, response)
    }.firstOrError().apply { wsService.sendCreateTradeOrderRequest(request) }
}

/**
 * Responses are matched on the correlation id alone.
 */
private fun matchesCreateTradeOrder(
    request: CreateTradeOrderRequest,
    response: CreateTradeOrderResponse,
): Boolean {
    // Any response carrying this id is accepted, whatever else it contains.
    return response.id == request.id
}
