/*
 * Sends one price history request over the web socket service on the IO dispatcher and returns a
 * Single of the matching reply.
 */
package com.evdatec.android.v2.api.socket.privates.solleno.data

import com.evdatec.android.v2.api.socket.privates.solleno.model.lowlevel.GetPriceHistoryRequest
import com.evdatec.android.v2.api.socket.privates.solleno.model.lowlevel.GetPriceHistoryResponse
import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver
import io.reactivex.Single
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class PriceHistoryRemoteDataSourceImpl @Inject constructor(
    val wsService: WsServiceWithObserver,
    private val dispatchers: Dispatchers
): PriceHistoryRemoteDataSource {

    override suspend fun getPriceHistory(
        currency: String?,
        from: Long?,
        to: Long?
    ): Single<GetPriceHistoryResponse> = coroutineScope {
        withContext(dispatchers.IO) {
            // A new random id on each call tells this reply apart from others on the shared
            // response stream.
            val request = GetPriceHistoryRequest(
                id = UUID.randomUUID().toString(),
                currency = currency,
                from = from,
                to = to
            )

            // Subscribe to responses before sending, matched by request id
            val single = wsService.receiveGetPriceHistoryResponse()
                .filter {
                    // Replies with any other id are skipped; firstOrError then yields the first
                    // match, or an error if the stream ends first.
                    it.id == request.id
                }
                .firstOrError()

            // The send happens once the Single is built, but nothing subscribes to the Single
            // here.
            wsService.sendGetPriceHistoryRequest(request)

            single
        }
    }
}
