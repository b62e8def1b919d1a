/*
 * Sends history requests through a websocket service. Each call builds a request with the given
 * id, filters the matching response stream to that id, sends the request and returns the stream.
 * Replies arrive through the returned Rx type after the suspend call ends.
 */
package com.evdatec.android.v2.api.socket.history.data

import com.evdatec.android.v2.api.socket.history.model.lowlevel.GetHistoryAndSubscribeRequest
import com.evdatec.android.v2.api.socket.history.model.lowlevel.GetHistoryAndSubscribeResponse
import history.UnsubscribeHistoryRequest
import com.evdatec.android.v2.api.socket.history.model.lowlevel.UnsubscribeHistoryResponse
import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class HistoryRemoteDataSourceImpl @Inject constructor(
    private val wsService: WsServiceWithObserver,
    private val dispatchers: Dispatchers
) : HistoryRemoteDataSource {

    override suspend fun getHistoryAndSubscribe(
        id: String,
        pair: String
    ): Flowable<GetHistoryAndSubscribeResponse> = coroutineScope {
        // The work runs on the IO dispatcher, and the call returns once the stream is built and
        // the request sent, not when a reply arrives.
        withContext(dispatchers.IO) {

            val historyRequest = GetHistoryAndSubscribeRequest(
                id = id,
                pair = pair
            )

            // Every response whose id equals the request's id passes the filter, so one
            // subscription can emit many times.
            val resultObservable: Flowable<GetHistoryAndSubscribeResponse> =
                wsService.receiveGetHistoryAndSubscribeResponse()
                    .filter { it.id == historyRequest.id }

            wsService.sendGetHistoryAndSubscribeRequest(historyRequest)

            resultObservable

        }
    }

    override suspend fun unsubscribeHistory(
        id: String
    ): Single<UnsubscribeHistoryResponse> = coroutineScope {
        withContext(dispatchers.IO) {

            val historyRequest = UnsubscribeHistoryRequest(id)

            // The Single takes the first reply with this id, or errors if the stream ends without
            // one.
            val resultObservable = wsService.receiveUnsubscribeHistoryResponse()
                .filter { it.id == historyRequest.id }.firstOrError()


            wsService.sendUnsubscribeHistoryRequest(historyRequest)

            resultObservable

        }
    }
}
