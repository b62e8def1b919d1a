package com.evdatec.android.v2.api.socket.other.galvovan.di

import com.evdatec.android.v2.api.socket.other.galvovan.data.GalvoVanRemoteDataSource
import com.evdatec.android.v2.api.socket.other.galvovan.data.GalvoVanRemoteDataSourceImpl
import com.evdatec.android.v2.api.socket.other.galvovan.repository.GalvoVanRepository
import com.evdatec.android.v2.api.socket.other.galvovan.repository.GalvoVanRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class GalvoVanDataModule {
    @Binds
    internal abstract fun bindRepository(repository: GalvoVanRepositoryImpl): GalvoVanRepository

    @Binds
    internal abstract fun remoteDataSource(dataSource: GalvoVanRemoteDataSourceImpl): GalvoVanRemoteDataSource
}
