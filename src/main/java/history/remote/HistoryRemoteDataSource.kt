package history.remote

import d30.f_2
import d30.o_2
import history.GetHistoryAndSubscribeResponse
import history.UnsubscribeHistoryResponse

/**
 * Subscribing takes an id and a type, while unsubscribing uses the id alone.
 */
interface HistoryRemoteDataSource {
    abstract suspend fun getHistoryAndSubscribe(id: String, type: String): f_2<GetHistoryAndSubscribeResponse>
    abstract suspend fun unsubscribeHistory(id: String): o_2<UnsubscribeHistoryResponse>
}
