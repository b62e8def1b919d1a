/*
 * Contract for opening a stream of accounting updates by id and later cancelling it by request id,
 * the cancel reply arriving as a Single.
 */
package pn

import io.reactivex.Single
import io.reactivex.Flowable
import accounting.updates.GetSubscribeAccountingUpdatesResponse
import accounting.updates.UnsubscribeAccountingUpdatesResponse

interface AccountingUpdatesRemoteDataSource {
    suspend fun getAccountingAndSubscribe(id: String, revertMonthPage: Boolean?): Flowable<GetSubscribeAccountingUpdatesResponse>
    suspend fun unsubscribeAccounting(requestId: String): Single<UnsubscribeAccountingUpdatesResponse>
}
