/*
 * Cancels orders in bulk, optionally narrowed by pair and filter, and maps the per-order failures
 * in the reply to domain errors.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.repository

import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.CancelFilter
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.CancelOrderError

internal suspend fun AccountingRepositoryImpl.cancelOrdersRequest(
  pair: TradePair?,
  filter: CancelFilter?,
): List<CancelOrderError> {
  // A null pair or filter is sent as null rather than as text.
  val response = remoteDataSource
    .cancelOrders(
      pair = pair?.toString(),
      filter = filter?.value,
    )
    .blockingGet()

  if (response.error != null) {
    throw response.error
  }

  // This is reached only when the reply has no top-level error, and per-order failures are
  // returned here rather than thrown.
  return dataMapper.lowToUpCancelErrors(response.errors)
}
