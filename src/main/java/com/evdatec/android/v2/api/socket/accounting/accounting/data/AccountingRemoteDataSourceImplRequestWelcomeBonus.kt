/*
 * Requests the welcome bonus state through a generic action-state request and returns a Single for
 * the reply with the same id.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.data

import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.GetActionStateRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.WelcomeBonusResponse
import io.reactivex.Single
import java.util.UUID

suspend fun AccountingRemoteDataSourceImpl.getWelcomeBonus(): Single<WelcomeBonusResponse> {
    val requestId = UUID.randomUUID().toString()
    // The action name goes in the args map, while the reply comes back on the welcome bonus stream
    // and is matched by the request id.
    val request = GetActionStateRequest(
        id = requestId,
        args = mapOf(
            "action" to "hello_bonus_1"
        )
    )

    // The reply is matched to this request by its id
    val responseSingle = wsService
        .receiveWelcomeBonusResponse()
        .filter { it.id == request.id }
        .firstOrError()

    wsService.sendActionStateRequest(request)

    return responseSingle
}
