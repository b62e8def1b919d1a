package pn

import d30.Call
import d30.Stream
import accounting.updates.GetSubscribeAccountingUpdatesResponse
import accounting.updates.UnsubscribeAccountingUpdatesResponse

interface AccountingUpdatesRemoteDataSource {
    /**
     * A null revertMonthPage is passed into the request unchanged.
     */
    suspend fun getAccountingAndSubscribe(id: String, revertMonthPage: Boolean?): Stream<GetSubscribeAccountingUpdatesResponse>
    suspend fun unsubscribeAccounting(requestId: String): Call<UnsubscribeAccountingUpdatesResponse>
}
