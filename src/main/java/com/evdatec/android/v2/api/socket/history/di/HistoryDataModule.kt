/*
 * Dagger module that binds the history repository and remote data source interfaces to their Impl
 * classes, so injecting an interface yields its implementation.
 */
package com.evdatec.android.v2.api.socket.history.di

import com.evdatec.android.v2.api.socket.history.data.HistoryRemoteDataSource
import com.evdatec.android.v2.api.socket.history.data.HistoryRemoteDataSourceImpl
import com.evdatec.android.v2.api.socket.history.repository.HistoryRepository
import com.evdatec.android.v2.api.socket.history.repository.HistoryRepositoryImpl
import com.evdatec.android.view.injection.app.ApplicationScope
import dagger.Binds
import dagger.Module

@Module
abstract class HistoryDataModule {
    /**
     * Application-scoped, so one repository instance is shared app-wide; the data source binding
     * below carries no scope of its own.
     */
    @ApplicationScope
    @Binds
    internal abstract fun bindRepository(repository: HistoryRepositoryImpl): HistoryRepository

    @Binds
    internal abstract fun remoteDataSource(dataSource: HistoryRemoteDataSourceImpl): HistoryRemoteDataSource
}
