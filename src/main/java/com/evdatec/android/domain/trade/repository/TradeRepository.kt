/*
 * Storage contract for the chosen trade pair: read it as a Single, or save it from base and quote
 * codes as a Completable.
 */
package com.evdatec.android.domain.trade.repository

import com.evdatec.android.domain.trade.model.TradePair
import io.reactivex.Completable
import io.reactivex.Single

interface TradeRepository {

    fun getTradePair(): Single<TradePair>

    fun saveTradePair(baseCurrency: String, quoteCurrency: String): Completable
}
