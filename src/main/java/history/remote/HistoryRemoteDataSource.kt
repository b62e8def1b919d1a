/*
 * Declares suspending remote calls: one returns a stream of history responses for an id and type,
 * and the other cancels that subscription by id.
 */
package history.remote

import io.reactivex.Flowable
import io.reactivex.Single
import history.GetHistoryAndSubscribeResponse
import history.UnsubscribeHistoryResponse

interface HistoryRemoteDataSource {
    abstract suspend fun getHistoryAndSubscribe(id: String, type: String): Flowable<GetHistoryAndSubscribeResponse>
    abstract suspend fun unsubscribeHistory(id: String): Single<UnsubscribeHistoryResponse>
}
