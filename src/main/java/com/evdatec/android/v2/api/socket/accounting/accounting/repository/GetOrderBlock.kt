/*
 * Looks up one order remotely using the nullable order id and external id, mapping the returned
 * order info to an OrderInfoObject.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.repository

import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.OrderInfoObject

import kotlinx.coroutines.CoroutineScope

internal class GetOrderBlock(private val repository: AccountingRepositoryImpl, private val orderId: Long?, private val externalId: String?) {

    suspend operator fun invoke(scope: CoroutineScope): OrderInfoObject = with(repository) {
        val response = remoteDataSource.getOrder(orderId, externalId).blockingGet()
        // Errors carried in the response are thrown, so callers see them as exceptions.
        response.takeIf { it.error != null }?.let { throw it.error!! }
        dataMapper.lowToUpOrderInfo(response.orderInfo)
    }

}
