/*
 * Dagger factory that builds a MosaicRepositoryImpl from a remote data source, coroutine
 * dispatchers and a MosaicDataMapper. The providers are stored by create and resolved on every
 * get, which then delegates to newInstance for the actual constructor call.
 */
package com.evdatec.android.v2.api.socket.mosaic.repository;

import com.evdatec.android.v2.api.socket.mosaic.data.MosaicRemoteDataSource;
import com.evdatec.android.v2.api.socket.mosaic.model.mappers.MosaicDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class MosaicRepositoryImpl_Factory implements Factory<MosaicRepositoryImpl> {
  private final Provider<MosaicRemoteDataSource> remoteDataSourceProvider;
  private final Provider<Dispatchers> dispatchersProvider;
  private final Provider<MosaicDataMapper> dataMapperProvider;

  public MosaicRepositoryImpl_Factory(Provider<MosaicRemoteDataSource> remoteDataSourceProvider, Provider<Dispatchers> dispatchersProvider, Provider<MosaicDataMapper> dataMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  /**
   * No instance is kept, so every call produces a separate repository.
   */
  @Override
  public MosaicRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get(), dispatchersProvider.get(), dataMapperProvider.get());
  }

  public static MosaicRepositoryImpl_Factory create(Provider<MosaicRemoteDataSource> remoteDataSourceProvider, Provider<Dispatchers> dispatchersProvider, Provider<MosaicDataMapper> dataMapperProvider) {
    return new MosaicRepositoryImpl_Factory(remoteDataSourceProvider, dispatchersProvider, dataMapperProvider);
  }

  /**
   * Arguments follow the repository constructor's order: data source, dispatchers, mapper. A
   * constructor change must be mirrored here and in get.
   */
  public static MosaicRepositoryImpl newInstance(MosaicRemoteDataSource remoteDataSource, Dispatchers dispatchers, MosaicDataMapper dataMapper) {
    return new MosaicRepositoryImpl(remoteDataSource, dispatchers, dataMapper);
  }
}
