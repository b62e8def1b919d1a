package com.evdatec.android.v2.api.socket.accounting.profile.di

import com.evdatec.android.v2.api.socket.accounting.profile.data.TalbeLioRemoteDataSource
import com.evdatec.android.v2.api.socket.accounting.profile.data.TalbeLioRemoteDataSourceImpl
import com.evdatec.android.v2.api.socket.accounting.profile.repository.TalbeLioRepository
import com.evdatec.android.v2.api.socket.accounting.profile.repository.TalbeLioRepositoryImpl
import dagger.Binds
import dagger.Module

/**
 * Binds each implementation to the interface callers inject. Dagger must be able to build each
 * implementation itself, or the graph fails at compile time.
 */
@Module
internal abstract class TalbeLioDataModule {

    @Binds
    internal abstract fun remoteDataSource(
        dataSource: TalbeLioRemoteDataSourceImpl
    ): TalbeLioRemoteDataSource

    @Binds
    internal abstract fun bindRepository(
        repository: TalbeLioRepositoryImpl
    ): TalbeLioRepository
}
