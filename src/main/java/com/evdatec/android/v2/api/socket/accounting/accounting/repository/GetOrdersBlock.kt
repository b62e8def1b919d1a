/*
 * Fetches orders remotely from optional done and active start timestamps and maps them, together
 * with the response's own timestamps, into a paging object.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.repository

import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.OrdersInfoPagingObject

import java.util.Date

import kotlinx.coroutines.CoroutineScope

internal class GetOrdersBlock(private val repository: AccountingRepositoryImpl, private val firstDoneTs: Date?, private val firstActiveTs: Date?) {

    suspend operator fun invoke(scope: CoroutineScope): OrdersInfoPagingObject = with(repository) {
        // Date.time gives epoch milliseconds, so Date(1000) is sent as 1000L, and a null date is
        // sent as null.
        val orderDone = firstDoneTs?.time
        val orderActive = firstActiveTs?.time
        val response = remoteDataSource.getOrders(orderDone, orderActive).blockingGet()
        response.takeIf { it.error != null }?.let { throw it.error!! }
        dataMapper.lowToUpOrdersInfoPagingObject(response.orderInfos, response.firstDoneTs, response.firstActiveTs)
    }

}
