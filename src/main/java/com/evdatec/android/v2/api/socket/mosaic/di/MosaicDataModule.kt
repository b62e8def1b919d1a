/*
 * Dagger module that maps the two mosaic interfaces to their implementations. Anything injecting
 * MosaicRemoteDataSource or MosaicRepository receives MosaicRemoteDataSourceImpl or
 * MosaicRepositoryImpl.
 */
package com.evdatec.android.v2.api.socket.mosaic.di

import com.evdatec.android.v2.api.socket.mosaic.data.MosaicRemoteDataSource
import com.evdatec.android.v2.api.socket.mosaic.data.MosaicRemoteDataSourceImpl
import com.evdatec.android.v2.api.socket.mosaic.repository.MosaicRepository
import com.evdatec.android.v2.api.socket.mosaic.repository.MosaicRepositoryImpl

import dagger.Binds
import dagger.Module

/**
 * Binds the repository and the remote data source
 */

@Module
internal abstract class MosaicDataModule {

    @Binds
    internal abstract fun remoteDataSource(dataSource: MosaicRemoteDataSourceImpl): MosaicRemoteDataSource

    @Binds
    internal abstract fun bindRepository(repository: MosaicRepositoryImpl): MosaicRepository

}
