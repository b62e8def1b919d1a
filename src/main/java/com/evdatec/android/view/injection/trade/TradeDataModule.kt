/*
 * Wires the trade data layer: TradeRepository and TradeCacheDataSource resolve to their Impl
 * classes, and the TradePairDao they may need comes from the AppDatabase.
 */
package com.evdatec.android.view.injection.trade

import com.evdatec.android.cache.common.AppDatabase
import com.evdatec.android.cache.trade.TradeCacheDataSourceImpl
import com.evdatec.android.cache.trade.dao.TradePairDao
import com.evdatec.android.data.trade.repository.TradeRepositoryImpl
import com.evdatec.android.data.trade.source.TradeCacheDataSource
import com.evdatec.android.domain.trade.repository.TradeRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class TradeDataModule {
    @Binds
    internal abstract fun bindRepository(repository: TradeRepositoryImpl): TradeRepository

    @Binds
    internal abstract fun cacheDataSource(dataSource: TradeCacheDataSourceImpl): TradeCacheDataSource

    @Module
    companion object {
        /**
         * AppDatabase must be supplied by a parent component; unscoped, so getTradePairDao is
         * called on every injection.
         */
        @Provides
        @JvmStatic
        internal fun provideDao(db: AppDatabase): TradePairDao = db.getTradePairDao()
    }
}
