/*
 * Loads the currency list over the socket service; a random UUID tags the request, and the
 * returned Single takes the first reply carrying that tag.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.data

import api.messages.GetCurrenciesRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.GetCurrenciesResponse
import io.reactivex.Single
import java.util.UUID

/**
 * Extension function for building request with random uuid then invokes it and returns single with response.
 */
internal suspend fun AccountingRemoteDataSourceImpl.getCurrenciesSingle(): Single<GetCurrenciesResponse> {
    val request = GetCurrenciesRequest(
        id = UUID.randomUUID().toString(),
    )

    // The request is sent eagerly inside apply, while the Single itself is what gets returned to
    // the caller.
    return wsService.receiveGetCurrenciesResponse().filter { response ->
        matchesGetCurrencies(request, response)
    }.firstOrError().apply { wsService.sendGetCurrenciesRequest(request) }
}

private fun matchesGetCurrencies(
    request: GetCurrenciesRequest,
    response: GetCurrenciesResponse,
): Boolean {
    return response.id == request.id
}
