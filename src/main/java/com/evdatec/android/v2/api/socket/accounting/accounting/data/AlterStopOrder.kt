/*
 * Asks the server, through the websocket service, to change a stop order and returns a Single for
 * the reply. Each call tags its request with a new random id and narrows the shared response
 * stream to that id. The send happens inside this suspend call, on the IO dispatcher. The returned
 * Single stays idle until a caller subscribes.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.data

import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.AlterStopOrderRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.StopLossFields
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.TakeProfitFields
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.TradeFields

import io.reactivex.Single

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.AlterStopOrderResponse

suspend fun AccountingRemoteDataSourceImpl.alterStopOrder(
    orderId: Long,
    tradeFields: TradeFields,
    stopPair: String?,
    takeProfitFields: TakeProfitFields?,
    stopLossFields: StopLossFields?,
    reserveIfPossible: Boolean?
): Single<AlterStopOrderResponse> = withContext(Dispatchers.IO) {
    val id = UUID.randomUUID().toString()

    val request = AlterStopOrderRequest(
        id = id,
        orderId = orderId,
        tradeFields = tradeFields,
        stopPair = stopPair,
        takeProfitFields = takeProfitFields,
        stopLossFields = stopLossFields,
        reserveIfPossible = reserveIfPossible
    )

    // For example, with two calls in flight tagged A and B, this filter skips a reply carrying B,
    // and only A's reply completes this Single.
    val single = wsService.receiveAlterStopOrderResponse()
        .filter { it.id == request.id }
        .firstOrError()

    wsService.sendAlterStopOrderRequest(request)

    single
}
