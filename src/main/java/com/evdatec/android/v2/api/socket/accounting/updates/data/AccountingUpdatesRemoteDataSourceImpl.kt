/*
 * Sends accounting subscribe and unsubscribe requests through the shared WsServiceWithObserver and
 * returns replies matched by request id. Each method builds its request, takes the service's
 * response stream filtered to that id, sends the request and returns the stream. Both run on the
 * IO dispatcher.
 */
package com.evdatec.android.v2.api.socket.accounting.updates.data

import com.evdatec.android.v2.api.socket.accounting.updates.model.lowlevel.GetSubscribeAccountingUpdatesRequest
import com.evdatec.android.v2.api.socket.accounting.updates.model.lowlevel.GetSubscribeAccountingUpdatesResponse
import accounting.updates.UnsubscribeAccountingUpdatesRequest
import com.evdatec.android.v2.api.socket.accounting.updates.model.lowlevel.UnsubscribeAccountingUpdatesResponse
import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class AccountingUpdatesRemoteDataSourceImpl @Inject constructor(
    private val wsService: WsServiceWithObserver,
    private val dispatchers: Dispatchers,
) : AccountingUpdatesRemoteDataSource {

    /**
     * includeDeals is passed into the request unchanged, including when it is null.
     */
    override suspend fun getAccountingAndSubscribe(
        id: String,
        includeDeals: Boolean?
    ): Flowable<GetSubscribeAccountingUpdatesResponse> = coroutineScope {
        withContext(dispatchers.IO) {
            val request = GetSubscribeAccountingUpdatesRequest(
                id = id,
                includeDeals = includeDeals
            )
            // Set up the response filter before the request goes out
            val flowable = wsService
                .receiveGetSubscribeAccountingResponse()
                .filter { response -> response.id == request.id }
            wsService.sendGetSubscribeAccountingRequest(request)
            // The returned Flowable keeps every response carrying this id, not only the first, so
            // it delivers ongoing updates for the subscription.
            flowable
        }
    }

    override suspend fun unsubscribeAccounting(
        id: String
    ): Single<UnsubscribeAccountingUpdatesResponse> = coroutineScope {
        withContext(dispatchers.IO) {
            val request = UnsubscribeAccountingUpdatesRequest(
                id = id
            )
            // firstOrError makes a Single that emits the first reply whose id equals the request's
            // id, or an error if the stream completes without one.
            val single = wsService.receiveUnsubscribeAccountingResponse()
                .filter { response -> response.id == request.getId() }
                .firstOrError()
            wsService.sendUnsubscribeAccountingRequest(request)
            single
        }
    }

}
