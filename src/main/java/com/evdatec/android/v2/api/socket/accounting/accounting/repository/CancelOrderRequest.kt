/*
 * Cancels one order by id, waits for the reply, and throws its error if one came back.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.repository

internal suspend fun AccountingRepositoryImpl.cancelOrderRequest(orderId: Long) {
  val response = remoteDataSource.cancelOrder(orderId = orderId).blockingGet()

  if (response.error != null) {
    throw response.error
  }
}
