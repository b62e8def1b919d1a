/*
 * Fetches the client tariff through the socket service, optionally asking for details, and
 * resolves to the reply matched by the request's random id.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.data

import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.GetClientTariffRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.GetClientTariffResponse
import io.reactivex.Single
import java.util.UUID

/**
 * Extension function for building request with random uuid then invokes it and returns single with response.
 */
internal suspend fun AccountingRemoteDataSourceImpl.getClientTariffSingle(
    detailsWanted: Boolean? = null,
): Single<GetClientTariffResponse> {
    val request = GetClientTariffRequest(
        id = UUID.randomUUID().toString(),
        detailsWanted = detailsWanted,
    )

    // firstOrError ends the Single with an error if the response stream completes before a reply
    // with this id appears.
    return wsService.receiveGetClientTariffResponse().filter { response ->
        matchesGetClientTariff(request, response)
    }.firstOrError().apply { wsService.sendGetClientTariffRequest(request) }
}

private fun matchesGetClientTariff(
    request: GetClientTariffRequest,
    response: GetClientTariffResponse,
): Boolean {
    // Only the id is compared; no other reply field is checked.
    return response.id == request.id
}
