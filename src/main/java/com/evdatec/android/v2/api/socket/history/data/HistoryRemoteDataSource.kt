/*
 * Declares suspend calls that return Rx streams keyed by a caller-given id: a Flowable of history
 * responses for a pair, and a Single unsubscribe reply.
 */
package com.evdatec.android.v2.api.socket.history.data

import com.evdatec.android.v2.api.socket.history.model.lowlevel.GetHistoryAndSubscribeResponse
import com.evdatec.android.v2.api.socket.history.model.lowlevel.UnsubscribeHistoryResponse
import io.reactivex.Flowable
import io.reactivex.Single

interface HistoryRemoteDataSource {
    suspend fun getHistoryAndSubscribe(id: String, pair: String): Flowable<GetHistoryAndSubscribeResponse>
    suspend fun unsubscribeHistory(id: String): Single<UnsubscribeHistoryResponse>
}
