/*
 * Caches the selected trade pair as one row. Saving wipes the table and inserts the mapped pair,
 * and reading maps the stored row back to the domain model.
 */
package com.evdatec.android.cache.trade

import com.evdatec.android.cache.trade.dao.TradePairDao
import com.evdatec.android.cache.trade.mapper.TradePairMapper
import com.evdatec.android.data.trade.source.TradeCacheDataSource
import com.evdatec.android.domain.trade.model.TradePair
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

internal class TradeCacheDataSourceImpl @Inject constructor(
    private val tradeDao: TradePairDao,
    private val tradeMapper: TradePairMapper,
) : TradeCacheDataSource {

    override fun getTradePair(): Single<TradePair> {
        return tradeDao
            .getPair()
            .map { tradeMapper.fromDb(it) }
            .onErrorReturnItem(TradePair())
    }

    override fun saveTradePair(baseCurrency: String, quoteCurrency: String): Completable {
        // The delete runs first, so a failed delete means nothing is inserted.
        return tradeDao.clear().andThen(
            tradeDao.save(
                tradeMapper.toDb(baseCurrency, quoteCurrency)
            )
        )
    }
}
