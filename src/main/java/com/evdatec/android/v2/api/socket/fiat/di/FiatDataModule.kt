/*
 * Dagger module that binds each fiat interface to its Impl class, so injecting FiatRepository or
 * FiatRemoteDataSource supplies the implementation.
 */
package com.evdatec.android.v2.api.socket.fiat.di

import com.evdatec.android.v2.api.socket.fiat.data.FiatRemoteDataSource
import com.evdatec.android.v2.api.socket.fiat.data.FiatRemoteDataSourceImpl
import com.evdatec.android.v2.api.socket.fiat.repository.FiatRepository
import com.evdatec.android.v2.api.socket.fiat.repository.FiatRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class FiatDataModule {

    @Binds
    internal abstract fun bindRepository(repository: FiatRepositoryImpl): FiatRepository

    @Binds
    internal abstract fun remoteDataSource(dataSource: FiatRemoteDataSourceImpl): FiatRemoteDataSource

}
