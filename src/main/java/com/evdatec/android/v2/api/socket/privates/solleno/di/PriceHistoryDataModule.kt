/*
 * Dagger module that maps the price history repository and remote data source interfaces to their
 * Impl classes for injection.
 */
package com.evdatec.android.v2.api.socket.privates.solleno.di

import com.evdatec.android.v2.api.socket.privates.solleno.data.PriceHistoryRemoteDataSource
import com.evdatec.android.v2.api.socket.privates.solleno.data.PriceHistoryRemoteDataSourceImpl
import com.evdatec.android.v2.api.socket.privates.solleno.repository.PriceHistoryRepository
import com.evdatec.android.v2.api.socket.privates.solleno.repository.PriceHistoryRepositoryImpl
import com.evdatec.android.view.injection.app.ApplicationScope
import dagger.Binds
import dagger.Module

@Module
abstract class PriceHistoryDataModule {

    /**
     * ApplicationScope keeps one repository per component with that scope, so every injector
     * shares its state; the component must carry this scope.
     */
    @ApplicationScope
    @Binds
    internal abstract fun bindRepository(repository: PriceHistoryRepositoryImpl): PriceHistoryRepository

    /**
     * Unscoped, so each request may get a new data source unless the Impl class declares a scope.
     */
    @Binds
    internal abstract fun remoteDataSource(dataSource: PriceHistoryRemoteDataSourceImpl): PriceHistoryRemoteDataSource
}
