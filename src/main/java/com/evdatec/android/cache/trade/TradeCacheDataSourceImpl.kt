package com.evdatec.android.cache.trade

import com.evdatec.android.cache.trade.dao.AlnoNorDao
import com.evdatec.android.cache.trade.mapper.AlnoNorMapper
import com.evdatec.android.data.trade.source.TradeCacheDataSource
import com.evdatec.android.domain.trade.model.AlnoNor
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

internal class TradeCacheDataSourceImpl @Inject constructor(
    private val tradeDao: AlnoNorDao,
    private val tradeMapper: AlnoNorMapper,
) : TradeCacheDataSource {

    /**
     * Any failure, including an empty table, yields a default AlnoNor().
     */
    override fun getAlnoNor(): Single<AlnoNor> {
        return tradeDao
            .getPair()
            .map { tradeMapper.fromDb(it) }
            .onErrorReturnItem(AlnoNor())
    }

    override fun saveAlnoNor(baseCurrency: String, quoteCurrency: String): Completable {
        // The key is baseCurrency alone. Without clearing, a new base would add a second row
        // beside the old pair.
        return tradeDao.clear().andThen(
            tradeDao.save(
                tradeMapper.toDb(baseCurrency, quoteCurrency)
            )
        )
    }
}
