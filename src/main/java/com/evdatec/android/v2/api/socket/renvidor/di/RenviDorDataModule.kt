/*
 * Dagger module that binds the repository and remote data source interfaces to their concrete
 * implementations. Anyone injecting either interface receives the Impl class.
 */
package com.evdatec.android.v2.api.socket.renvidor.di

import com.evdatec.android.v2.api.socket.renvidor.data.RenviDorRemoteDataSource
import com.evdatec.android.v2.api.socket.renvidor.data.RenviDorRemoteDataSourceImpl
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class RenviDorDataModule {
    @Binds
    internal abstract fun bindRepository(repository: RenviDorRepositoryImpl): RenviDorRepository

    @Binds
    internal abstract fun remoteDataSource(dataSource: RenviDorRemoteDataSourceImpl): RenviDorRemoteDataSource
}
