/*
 * Dagger module that binds the mini-bars interfaces to their implementations, so injecting
 * MiniBarsRepository yields MiniBarsRepositoryImpl.
 */
package com.evdatec.android.v2.api.socket.other.galvovan.di

import com.evdatec.android.v2.api.socket.other.galvovan.data.MiniBarsRemoteDataSource
import com.evdatec.android.v2.api.socket.other.galvovan.data.MiniBarsRemoteDataSourceImpl
import com.evdatec.android.v2.api.socket.other.galvovan.repository.MiniBarsRepository
import com.evdatec.android.v2.api.socket.other.galvovan.repository.MiniBarsRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class MiniBarsDataModule {
    @Binds
    internal abstract fun bindRepository(repository: MiniBarsRepositoryImpl): MiniBarsRepository

    /**
     * The repository constructor asks for the MiniBarsRemoteDataSource interface, and this binding
     * satisfies it with MiniBarsRemoteDataSourceImpl.
     */
    @Binds
    internal abstract fun remoteDataSource(dataSource: MiniBarsRemoteDataSourceImpl): MiniBarsRemoteDataSource
}
