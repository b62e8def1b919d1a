/*
 * Sends new trade fields and an external id for an existing order, waits for the reply on the
 * calling thread, and returns the order id from it or throws the reply's error.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.repository

import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.SendingTradeFields

internal suspend fun AccountingRepositoryImpl.alterTradeOrderRequest(
  orderId: Long,
  sendingTradeFields: SendingTradeFields,
  externalId: String,
): Long {
  val response = remoteDataSource.alterTradeOrder(
    orderId = orderId,
    tradeFields = dataMapper.upToLowTradeFields(sendingTradeFields),
    externalId = externalId,
  ).blockingGet()

  if (response.error != null) {
    throw response.error
  }

  return response.orderId
}
