/*
 * Each call builds a request, takes the matching response stream from the injected service, and
 * narrows it to this request's id. Only then does it send the request, and it returns the narrowed
 * stream. All of this runs on the IO dispatcher.
 */
package history.remote

import io.reactivex.Flowable
import io.reactivex.Single
import history.GetHistoryAndSubscribeRequest
import history.GetHistoryAndSubscribeResponse
import history.UnsubscribeHistoryRequest
import history.UnsubscribeHistoryResponse
import app.rx.WsServiceWithObserver
import app.rx.sendGetHistoryAndSubscribeRequest
import app.rx.sendUnsubscribeHistoryRequest
import m30.h_2
import m30.i_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class HistoryRemoteDataSourceImpl(
    val api: WsServiceWithObserver,
    val dispatcher: Dispatchers
): HistoryRemoteDataSource {

    override suspend fun getHistoryAndSubscribe(id: String, type: String): Flowable<GetHistoryAndSubscribeResponse> = coroutineScope {
        withContext(dispatcher.IO) {
            // The type argument is sent as the request's pair field, and id is reused to match
            // responses.
            val request = GetHistoryAndSubscribeRequest(
                id = id,
                pair = type
            )

            // Only pass on responses that belong to this request
            i_2(api.api.getHistoryAndSubscribeFlow()) {
                // Compares each response's id with the request's id, so responses for other
                // subscriptions on the same stream fail this test.
                it.id == request.id
            }.also {
                // Sent inside also, so the value returned is the stream, which is set up before
                // the request goes out.
                api.sendGetHistoryAndSubscribeRequest(request)
            }
        }
    }

    override suspend fun unsubscribeHistory(id: String): Single<UnsubscribeHistoryResponse> = coroutineScope {
        withContext(dispatcher.IO) {
            val request = UnsubscribeHistoryRequest(id)

            // Only pass on responses that belong to this request
            h_2(i_2(api.api.unsubscribeHistoryFlow()) {
                it.id == request.id
            }).also {
                // Same order as above: the wrapped stream is built first, then the unsubscribe
                // request is sent.
                api.sendUnsubscribeHistoryRequest(request)
            }
        }
    }
}
