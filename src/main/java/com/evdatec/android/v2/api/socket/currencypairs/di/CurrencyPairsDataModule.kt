/*
 * Registers the currency pairs data layer with Dagger. Requests for the repository and for the
 * local and remote data source interfaces are served by their implementation classes, and the DAO
 * is read from the injected AppDatabase.
 */
package com.evdatec.android.v2.api.socket.currencypairs.di

import com.evdatec.android.cache.common.AppDatabase
import com.evdatec.android.v2.api.socket.currencypairs.data.local.CurrencyPairsDao
import com.evdatec.android.v2.api.socket.currencypairs.data.local.CurrencyPairsLocalDataSource
import com.evdatec.android.v2.api.socket.currencypairs.data.local.CurrencyPairsLocalDataSourceImpl
import com.evdatec.android.v2.api.socket.currencypairs.data.remote.CurrencyPairsRemoteDataSource
import com.evdatec.android.v2.api.socket.currencypairs.data.remote.CurrencyPairsRemoteDataSourceImpl
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepositoryImpl
import com.evdatec.android.view.injection.app.ApplicationScope
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class CurrencyPairsDataModule {

    /**
     * Scoped, so every injection of CurrencyPairsRepository within the ApplicationScope component
     * shares one CurrencyPairsRepositoryImpl.
     */
    @ApplicationScope
    @Binds
    internal abstract fun bindRepository(repository: CurrencyPairsRepositoryImpl): CurrencyPairsRepository

    /**
     * This binding adds no scope, and neither does the remote one below.
     */
    @Binds
    internal abstract fun localDataSource(dataSource: CurrencyPairsLocalDataSourceImpl): CurrencyPairsLocalDataSource

    @Binds
    internal abstract fun remoteDataSource(dataSource: CurrencyPairsRemoteDataSourceImpl): CurrencyPairsRemoteDataSource


    @Module
    companion object {
        @Provides
        @JvmStatic fun provideCurrencyPairsDao(db: AppDatabase): CurrencyPairsDao {
            return db.currencyPairsDao
        }
    }
}
