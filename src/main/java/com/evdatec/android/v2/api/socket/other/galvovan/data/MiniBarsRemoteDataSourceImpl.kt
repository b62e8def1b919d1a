/*
 * Sends a mini-bars request over the websocket service and returns a Single of the first reply
 * whose id matches that request. The response stream is set up before the request goes out, and
 * the whole body runs on the injected IO dispatcher.
 */
package com.evdatec.android.v2.api.socket.other.galvovan.data

import com.evdatec.android.v2.api.socket.other.galvovan.model.lowlevel.GetMiniBarsRequest
import com.evdatec.android.v2.api.socket.other.galvovan.model.lowlevel.GetMiniBarsResponse
import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver
import io.reactivex.Single
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class MiniBarsRemoteDataSourceImpl @Inject constructor(
        private val wsService: WsServiceWithObserver,
        private val dispatchers: Dispatchers
) : MiniBarsRemoteDataSource {

    override suspend fun getMiniBars(pair: String, from: Long?, to: Long?): Single<GetMiniBarsResponse> = coroutineScope {
        withContext(dispatchers.IO) {

            // A fresh random id replaces the model's fixed default id so that replies to
            // concurrent requests can be told apart; null from and to are passed through
            // unchanged.
            val request = GetMiniBarsRequest(id = UUID.randomUUID().toString(), pair = pair, from = from, to = to)

            // Subscribe before sending so the matching response is not missed
            val receiveFlow = wsService
                    .receiveGetMiniBarsResponse()
                    .filter {
                        // Replies carrying any other id, such as those for other callers'
                        // requests, are dropped.
                        it.id == request.id
                    }
                    .firstOrError()

            wsService.sendGetMiniBarsRequest(request)

            // The Single emits one matching reply, or an error if the stream ends before one
            // arrives.
            receiveFlow

        }
    }
}
