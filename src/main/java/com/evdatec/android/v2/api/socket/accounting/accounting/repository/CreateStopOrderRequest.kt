/*
 * Creates a new stop order from trade fields plus an optional pair, take-profit, stop-loss,
 * reserve flag and expiration, and returns the order id from the reply. The fields pass through
 * dataMapper into their wire form before the remote data source is called. Any error in the reply
 * is thrown to the caller.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.repository

import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.SendingStopLossFields
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.SendingTakeProfitFields
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.SendingTradeFields

internal suspend fun AccountingRepositoryImpl.createStopOrderRequest(
  sendingTradeFields: SendingTradeFields,
  stopPair: TradePair?,
  sendingTakeProfitFields: SendingTakeProfitFields?,
  sendingStopLossFields: SendingStopLossFields?,
  reserveIfPossible: Boolean?,
  expiration: Long?,
): Long {
  // Blocks the calling thread until the reply; a null stopPair goes out as null.
  val response = remoteDataSource.createStopOrder(
    tradeFields = dataMapper.upToLowTradeFields(sendingTradeFields),
    stopPair = stopPair?.toString(),
    takeProfitFields = dataMapper.upToLowTakeProfitFields(sendingTakeProfitFields),
    stopLossFields = dataMapper.upToLowStopLossFields(sendingStopLossFields),
    reserveIfPossible = reserveIfPossible,
    expiration = expiration,
  ).blockingGet()

  // An error in the reply ends the call here, so a failed create returns no order id.
  if (response.error != null) {
    throw response.error
  }

  return response.orderId
}
