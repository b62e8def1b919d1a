/*
 * Creates a trade order remotely from upper-level trade fields and an optional external id,
 * returning the order id the remote side assigns.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.repository

import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.SendingTradeFields

import kotlinx.coroutines.CoroutineScope

internal class CreateTradeOrderBlock(private val repository: AccountingRepositoryImpl, private val sendingTradeFields: SendingTradeFields, private val externalId: String?) {

    suspend operator fun invoke(scope: CoroutineScope): Long =
        with(repository) {
            val sendFields = dataMapper.upToLowTradeFields(sendingTradeFields)
            val response = remoteDataSource.createTradeOrder(sendFields, externalId).blockingGet()
            // An error set on the response is thrown, so orderId is read only from responses
            // without one.
            response.takeIf { it.error != null }?.let { throw it.error!! }
            response.orderId
    }

}
