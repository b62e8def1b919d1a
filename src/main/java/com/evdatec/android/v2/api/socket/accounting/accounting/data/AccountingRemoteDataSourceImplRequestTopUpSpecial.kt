/*
 * Sends a special top-up request for an amount passed as a string, which is not parsed here, and
 * returns a Single for the reply bearing the request's id.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.data

import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.TopUpSpecialRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.TopUpSpecialResponse
import io.reactivex.Single
import java.util.UUID

suspend fun AccountingRemoteDataSourceImpl.topUpSpecial(amount: String): Single<TopUpSpecialResponse> {
    val requestId = UUID.randomUUID().toString()
    val request = TopUpSpecialRequest(
        id = requestId,
        amount = amount
    )

    // The reply is matched to this request by its id
    val responseSingle = wsService
        .receiveTopUpSpecialResponse()
        .filter { it.id == request.id }
        .firstOrError()

    wsService.sendTopUpSpecialRequest(request)

    // The caller must subscribe to the returned Single to get the reply, and it emits only the
    // first match.
    return responseSingle
}
