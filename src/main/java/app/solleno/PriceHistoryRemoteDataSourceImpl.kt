/*
 * Sends one price-history request over the websocket service and returns the reply stream, matched
 * to that request by a random id, as a Single built on the IO dispatcher.
 */
package app.solleno

import broker.history.GetPriceHistoryRequest
import broker.history.GetPriceHistoryResponse
import io.reactivex.Single
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import m30.h_2
import m30.i_2
import app.rx.WsServiceWithObserver
import app.rx.sendGetPriceHistory

class PriceHistoryRemoteDataSourceImpl(
        private val api: WsServiceWithObserver,
        private val dispatcher: Dispatchers
) : PriceHistoryDataSource {
    override suspend fun getPriceHistory(address: String?, from: Long?, to: Long?): Single<GetPriceHistoryResponse> {
        return coroutineScope {
            withContext(dispatcher.IO) {
                val request = GetPriceHistoryRequest(UUID.randomUUID().toString(), address, from, to)
                // Only responses carrying this request's id are passed on
                val responses = h_2(i_2(api.api.getPriceHistoryFlow()) { response -> response.id == request.id })
                // The filtered stream is set up before the request goes out; the block's result is
                // that stream, not anything returned by the send.
                api.sendGetPriceHistory(request)
                responses
            }
        }
    }

}
