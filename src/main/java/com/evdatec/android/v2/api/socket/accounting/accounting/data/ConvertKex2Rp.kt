/*
 * Sends a conversion request carrying amount as a string over the websocket service. It returns a
 * Single that yields the reply bearing the same random id.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.data

import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.ConvertKex2RpRequest
import com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel.ConvertKex2RpResponse

import io.reactivex.Single

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AccountingRemoteDataSourceImpl.convertKex2Rp(
    amount: String
): Single<ConvertKex2RpResponse> = withContext(Dispatchers.IO) {
    val id = UUID.randomUUID().toString()

    val request = ConvertKex2RpRequest(
        id = id,
        amount = amount
    )

    val single = wsService.receiveConvertKex2RpResponse()
        .filter { it.id == request.id }
        .firstOrError()

    // The send runs now, inside the suspend call. The returned Single only starts listening once
    // subscribed.
    wsService.sendConvertKex2RpRequest(request)

    single
}
