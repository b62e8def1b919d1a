/*
 * Fetches assets history over a websocket service and pairs each request with its reply by a
 * random id. On the IO dispatcher it builds the request, prepares a Single that keeps only
 * responses carrying that id, sends the request and returns the Single.
 */
package com.evdatec.android.v2.api.socket.accounting.history.data

import com.evdatec.android.v2.api.socket.accounting.history.model.lowlevel.GetAssetsHistoryRequest
import com.evdatec.android.v2.api.socket.accounting.history.model.lowlevel.GetAssetsHistoryResponse
import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver

import io.reactivex.Single

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class AssetsHistoryRemoteDataSourceImpl @Inject constructor(
    internal val wsService: WsServiceWithObserver,
    private val dispatchers: Dispatchers
) : AssetsHistoryRemoteDataSource {

    override suspend fun getAssetsHistory(
        currency: String?,
        from: Long?,
        to: Long?
    ): Single<GetAssetsHistoryResponse> {
        return coroutineScope {
            withContext(dispatchers.IO) {
                // A new UUID on each call lets concurrent requests each pick out their own
                // response from the shared response stream.
                val req = GetAssetsHistoryRequest(
                    UUID.randomUUID().toString(),
                    currency = currency,
                    from = from,
                    to = to
                )

                // Subscribe for the matching response before sending the request
                val single = wsService.receiveGetAssetsHistoryResponse()
                    .filter { res -> res.id == req.id }
                    .firstOrError()
                wsService.sendGetAssetsHistoryRequest(req)

                // The caller gets the Single; firstOrError makes it fail if the stream ends before
                // a matching response arrives.
                return@withContext single
            }
        }
    }
}
