/*
 * Sends an amount to convert to the remote data source as a decimal string and throws the reply's
 * error if one came back.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.repository

import java.math.BigDecimal

internal suspend fun AccountingRepositoryImpl.convertKex2RpRequest(amount: BigDecimal) {
  val response = remoteDataSource.convertKex2Rp(amount = amount.toString()).blockingGet()

  if (response.error != null) {
    throw response.error
  }
}
