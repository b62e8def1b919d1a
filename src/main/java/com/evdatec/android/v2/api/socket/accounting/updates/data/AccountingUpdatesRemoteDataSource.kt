/*
 * Declares the remote calls for accounting updates. One subscribes to an id, with an optional
 * deals flag, and yields a stream of responses. The other unsubscribes and yields a single reply.
 */
package com.evdatec.android.v2.api.socket.accounting.updates.data

import com.evdatec.android.v2.api.socket.accounting.updates.model.lowlevel.GetSubscribeAccountingUpdatesResponse
import com.evdatec.android.v2.api.socket.accounting.updates.model.lowlevel.UnsubscribeAccountingUpdatesResponse

import io.reactivex.Flowable
import io.reactivex.Single

interface AccountingUpdatesRemoteDataSource {

    suspend fun getAccountingAndSubscribe(
        id: String,
        includeDeals: Boolean?
    ): Flowable<GetSubscribeAccountingUpdatesResponse>

    suspend fun unsubscribeAccounting(
        id: String
    ): Single<UnsubscribeAccountingUpdatesResponse>

}
