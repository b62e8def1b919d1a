/*
 * Provides accounting updates over a websocket service. Each method builds a request, wraps the
 * matching socket reply stream in a filter that keeps only replies whose id equals the request's
 * id, sends the request, and returns the filtered stream. All of this runs on the IO dispatcher.
 */
package pn

import io.reactivex.Single
import io.reactivex.Flowable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import io.reactivex.internal.operators.flowable.FlowableFilter
import m30.UnsubscribeFlow
import accounting.updates.GetSubscribeAccountingUpdatesResponse
import accounting.updates.SubscribeAccountingRequest
import accounting.updates.UnsubscribeAccountingUpdatesRequest
import accounting.updates.UnsubscribeAccountingUpdatesResponse
import app.rx.WsServiceWithObserver
import app.rx.sendGetSubscribeAccountingRequest
import app.rx.sendUnsubscribeAccountingRequest

class AccountingUpdatesRemoteDataSourceImpl(val socket: WsServiceWithObserver, val dispatcher:Dispatchers): AccountingUpdatesRemoteDataSource {
    override suspend fun getAccountingAndSubscribe(id: String, revertMonthPage: Boolean?): Flowable<GetSubscribeAccountingUpdatesResponse> = coroutineScope {
        withContext(dispatcher.IO){
            // revertMonthPage is forwarded as the includeDeals flag; a null value goes into the
            // request unchanged.
            val req = SubscribeAccountingRequest(id = id, includeDeals = revertMonthPage)
            return@withContext FlowableFilter(socket.api.getSubscribeAccountingUpdatesFlow()) {
                it.getId() == req.getId()
            }.also {
                // Sending happens inside also, after the filter is built, and the filter itself is
                // still returned.
                socket.sendGetSubscribeAccountingRequest(req)
            }
        }
    }

    override suspend fun unsubscribeAccounting(requestId: String): Single<UnsubscribeAccountingUpdatesResponse> = coroutineScope {
        withContext(dispatcher.IO) {
            val req = UnsubscribeAccountingUpdatesRequest(id = requestId)
            // Wrapping the filtered stream in UnsubscribeFlow is what lets this method return a
            // Single.
            return@withContext UnsubscribeFlow(FlowableFilter(socket.api.unsubscribeAccountingUpdatesFlow()) {
                it.getId() == req.getId()
            }).also {
                socket.sendUnsubscribeAccountingRequest(req)
            }
        }
    }

}
