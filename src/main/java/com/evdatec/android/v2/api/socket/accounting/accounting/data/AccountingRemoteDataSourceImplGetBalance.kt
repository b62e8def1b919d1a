/*
 * Requests the balance over the socket service and returns a Single of the one reply whose id
 * equals the request's random UUID.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.data

import api.messages.GetBalanceRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.GetBalanceResponse
import io.reactivex.Single
import java.util.UUID

/**
 * Extension function for building request with random uuid then invokes it and returns single with response.
 */
internal suspend fun AccountingRemoteDataSourceImpl.getBalanceSingle(): Single<GetBalanceResponse> {
    val request = GetBalanceRequest(
        id = UUID.randomUUID().toString(),
    )

    // The send sits in apply, so it runs as soon as this function is called, not when the returned
    // Single is subscribed.
    return wsService.receiveGetBalanceResponse().filter { response ->
        matchesGetBalance(request, response)
    }.firstOrError().apply { wsService.sendGetBalanceRequest(request) }
}

private fun matchesGetBalance(
    request: GetBalanceRequest,
    response: GetBalanceResponse,
): Boolean {
    return response.id == request.id
}
