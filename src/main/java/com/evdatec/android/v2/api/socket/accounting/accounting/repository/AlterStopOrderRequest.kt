/*
 * Sends an edit of an existing stop order to the remote data source and returns the order id from
 * the reply. The trade, take-profit and stop-loss fields are first converted to their wire form by
 * dataMapper, and the pair is sent as its string form. blockingGet waits for the reply on the
 * calling thread.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.repository

import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.SendingStopLossFields
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.SendingTakeProfitFields
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.SendingTradeFields

internal suspend fun AccountingRepositoryImpl.alterStopOrderRequest(
  orderId: Long,
  sendingTradeFields: SendingTradeFields,
  stopPair: TradePair?,
  sendingTakeProfitFields: SendingTakeProfitFields,
  sendingStopLossFields: SendingStopLossFields,
  reserveIfPossible: Boolean?,
): Long {
  val response = remoteDataSource.alterStopOrder(
    orderId = orderId,
    tradeFields = dataMapper.upToLowTradeFields(sendingTradeFields),
    stopPair = stopPair.toString(),
    takeProfitFields = dataMapper.upToLowTakeProfitFields(sendingTakeProfitFields),
    stopLossFields = dataMapper.upToLowStopLossFields(sendingStopLossFields),
    reserveIfPossible = reserveIfPossible,
  ).blockingGet()

  // An error in the reply takes precedence over any order id it carries, so the caller gets the
  // error thrown and no id.
  if (response.error != null) {
    throw response.error
  }

  return response.orderId
}
