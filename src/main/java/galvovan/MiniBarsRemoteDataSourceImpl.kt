/*
 * Requests mini bars for a label over a websocket service and returns the stream of replies whose
 * id matches the request. The work runs on the IO dispatcher. The filtered reply observable is
 * built before the request is sent and is then returned to the caller.
 */
package galvovan

import app.welvivo.GetMiniBarsRequest
import app.welvivo.GetMiniBarsResponse
import app.rx.WsServiceWithObserver
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.util.UUID

class MiniBarsRemoteDataSourceImpl(
    private val api: WsServiceWithObserver,
    private val dispatchers: Dispatchers
) : MiniBarsRemoteDataSource {

    override suspend fun getMiniBars(
        label: String,
        depth: Long?,
        resolution: Long?
    ): Observable<GetMiniBarsResponse> = coroutineScope {
        withContext(dispatchers.IO) {
            val request = GetMiniBarsRequest(
                id = UUID.randomUUID().toString(),
                label = label,
                depth = depth,
                resolution = resolution
            )
            // Responses are matched to this request by its id
            val responses = api.socketService.getMessageObservable()
                .filter { response -> response.id == request.id }
                .toObservable()
            api.send(request)
            responses
        }
    }
}
