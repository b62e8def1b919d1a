/*
 * Sends a request to create a stop order over the websocket service and returns a Single for the
 * reply. The request carries the trade fields, the optional take-profit and stop-loss fields, the
 * reserve flag and an expiration. A new random id tags the request and filters the response
 * stream. The nullable arguments are passed into the request unchanged.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.data

import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.CreateStopOrderRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.CreateStopOrderResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.StopLossFields
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.TakeProfitFields
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.TradeFields

import io.reactivex.Single

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AccountingRemoteDataSourceImpl.createStopOrder(
    tradeFields: TradeFields,
    stopPair: String?,
    takeProfitFields: TakeProfitFields?,
    stopLossFields: StopLossFields?,
    reserveIfPossible: Boolean?,
    expiration: Long?
): Single<CreateStopOrderResponse> = withContext(Dispatchers.IO) {
    val id = UUID.randomUUID().toString()

    val request = CreateStopOrderRequest(
        id = id,
        tradeFields = tradeFields,
        stopPair = stopPair,
        takeProfileFields = takeProfitFields,
        stopLossFields = stopLossFields,
        reserveIfPossible = reserveIfPossible,
        expiration = expiration
    )

    // Filtering by id keeps replies to other create-stop-order calls from completing this Single.
    // firstOrError fails it if the stream ends first.
    val single = wsService.receiveCreateStopOrderResponse()
        .filter { it.id == request.id }
        .firstOrError()

    wsService.sendCreateStopOrderRequest(request)

    single
}
