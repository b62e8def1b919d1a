/*
 * Requests a special top-up, sending the amount as its string form, and rethrows any error found
 * in the blocking reply.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.repository

import java.math.BigDecimal

internal suspend fun AccountingRepositoryImpl.topUpSpecialBlock(amount: BigDecimal) {
    remoteDataSource.topUpSpecial(amount.toString()).blockingGet().let { response ->
        response.error?.let { exception -> throw exception }
    }
}
