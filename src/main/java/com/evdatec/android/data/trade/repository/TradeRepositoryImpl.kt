/*
 * Implements the trade repository by handing both calls straight to the injected cache source, so
 * the selected trade pair is read from and written to local cache.
 */
package com.evdatec.android.data.trade.repository

import com.evdatec.android.data.trade.source.TradeCacheDataSource
import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.domain.trade.repository.TradeRepository

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class TradeRepositoryImpl @Inject constructor(
    private val cacheDataSource: TradeCacheDataSource
) : TradeRepository {

    /**
     * Both currency strings pass through unchanged, with no checks here.
     */
    override fun saveTradePair(
        baseCurrency: String,
        quoteCurrency: String
    ): Completable = cacheDataSource.saveTradePair(baseCurrency, quoteCurrency)

    override fun getTradePair(): Single<TradePair> = cacheDataSource.getTradePair()
}
