/*
 * Asks the socket service to submit an existing order, given by its id, as a market order, and
 * returns a Single for the matching reply.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.data

import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.SubmitOrderAsMarketRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.SubmitOrderAsMarketResponse
import io.reactivex.Single
import java.util.UUID

suspend fun AccountingRemoteDataSourceImpl.submitOrderAsMarket(orderId: Long): Single<SubmitOrderAsMarketResponse> {
    // Each call gets its own random id, so two submissions of the same orderId still get separate
    // replies.
    val requestId = UUID.randomUUID().toString()
    val request = SubmitOrderAsMarketRequest(
        id = requestId,
        orderId = orderId
    )

    // The reply is matched to this request by its id
    val responseSingle = wsService
        .receiveSubmitOrderAsMarketResponse()
        .filter { it.id == request.id }
        .firstOrError()

    wsService.sendSubmitOrderAsMarketRequest(request)

    return responseSingle
}
