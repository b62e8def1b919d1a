/*
 * Marks or unmarks a trade pair as favorite through the remote source, blocking on the reply and
 * rethrowing any error it carries.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.repository

import com.evdatec.android.domain.trade.model.TradePair

internal suspend fun AccountingRepositoryImpl.setFavoritePairBlock(
    pair: TradePair,
    favorite: Boolean
) {
    val response = remoteDataSource.setFavoritePair(pair.toString(), favorite).blockingGet()

    response.error?.let { exception -> throw exception }
}
