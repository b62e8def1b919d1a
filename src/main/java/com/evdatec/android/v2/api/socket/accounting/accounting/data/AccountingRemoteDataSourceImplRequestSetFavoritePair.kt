/*
 * Sends a request to set or clear a pair's favorite flag over the socket service and returns a
 * Single for the reply that carries the same id.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.data

import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.SetFavoritePairRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.SetFavoritePairResponse
import io.reactivex.Single
import java.util.UUID

suspend fun AccountingRemoteDataSourceImpl.setFavoritePair(
    pair: String,
    favorite: Boolean
): Single<SetFavoritePairResponse> {
    // A random UUID for each call keeps replies to concurrent requests apart.
    val requestId = UUID.randomUUID().toString()
    val request = SetFavoritePairRequest(
        id = requestId,
        favorite = favorite,
        pair = pair
    )

    // The reply is matched to this request by its id
    val responseSingle = wsService
        .receiveSetFavoritePairResponse()
        .filter { it.id == request.id }
        .firstOrError()

    wsService.sendSetFavoritePairRequest(request)

    // The Single errors if the reply stream ends before a matching reply arrives.
    return responseSingle
}
