/*
 * Asks the server, over the websocket service, to change a trade order identified by orderId and
 * externalId. It sends the request during the call and returns a Single for the reply.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.data

import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.AlterTradeOrderRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.AlterTradeOrderResponse
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.TradeFields

import io.reactivex.Single

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AccountingRemoteDataSourceImpl.alterTradeOrder(
    orderId: Long,
    tradeFields: TradeFields,
    externalId: String
): Single<AlterTradeOrderResponse> = withContext(Dispatchers.IO) {
    val id = UUID.randomUUID().toString()

    val request = AlterTradeOrderRequest(
        id = id,
        orderId = orderId,
        tradeFields = tradeFields,
        externalId = externalId
    )

    // Only the first response carrying this call's random id gets through. If the stream ends
    // before one arrives, the Single fails with NoSuchElementException.
    val single = wsService.receiveAlterTradeOrderResponse()
        .filter { it.id == request.id }
        .firstOrError()

    wsService.sendAlterTradeOrderRequest(request)

    single
}
