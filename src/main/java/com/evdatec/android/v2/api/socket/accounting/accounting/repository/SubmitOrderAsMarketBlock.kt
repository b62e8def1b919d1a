/*
 * Submits the given order as market remotely, blocking on the reply and rethrowing any error it
 * reports.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.repository

internal suspend fun AccountingRepositoryImpl.submitOrderAsMarketBlock(orderId: Long) {
    val response = remoteDataSource.submitOrderAsMarket(orderId).blockingGet()

    response.error?.let { exception -> throw exception }
}
