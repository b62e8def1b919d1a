/*
 * Local storage for one trade pair, saved as two currency strings and read back as a TradePair.
 */
package com.evdatec.android.data.trade.source

import com.evdatec.android.domain.trade.model.TradePair

import io.reactivex.Completable
import io.reactivex.Single

interface TradeCacheDataSource {
    fun saveTradePair(baseCurrency: String, quoteCurrency: String): Completable

    fun getTradePair(): Single<TradePair>
}
