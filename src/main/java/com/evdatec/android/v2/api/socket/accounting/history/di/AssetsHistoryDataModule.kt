/*
 * Dagger module that binds the assets-history repository and remote data source interfaces to
 * their implementations, so injecting either interface yields its Impl class.
 */
package com.evdatec.android.v2.api.socket.accounting.history.di

import com.evdatec.android.v2.api.socket.accounting.history.data.AssetsHistoryRemoteDataSource
import com.evdatec.android.v2.api.socket.accounting.history.data.AssetsHistoryRemoteDataSourceImpl
import com.evdatec.android.v2.api.socket.accounting.history.repository.AssetsHistoryRepository
import com.evdatec.android.v2.api.socket.accounting.history.repository.AssetsHistoryRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class AssetsHistoryDataModule {

    @Binds
    internal abstract fun bindRepository(repository: AssetsHistoryRepositoryImpl): AssetsHistoryRepository

    /**
     * Needed because the repository implementation's constructor asks for this interface.
     */
    @Binds
    internal abstract fun remoteDataSource(dataSource: AssetsHistoryRemoteDataSourceImpl): AssetsHistoryRemoteDataSource
}
