/*
 * Dagger factory for MiniBarsRepositoryImpl, whose getMiniBars converts dates to seconds, blocks
 * on the remote Single, throws any server error and maps the bars. It supplies the data source,
 * dispatchers and mapper that method relies on, resolving them from stored providers on each get.
 */
package com.evdatec.android.v2.api.socket.other.galvovan.repository;

import com.evdatec.android.v2.api.socket.other.galvovan.data.MiniBarsRemoteDataSource;
import com.evdatec.android.v2.api.socket.other.galvovan.model.mappers.MiniBarDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class MiniBarsRepositoryImpl_Factory implements Factory<MiniBarsRepositoryImpl> {
  private final Provider<MiniBarsRemoteDataSource> remoteDataSourceProvider;
  private final Provider<Dispatchers> dispatchersProvider;
  private final Provider<MiniBarDataMapper> dataMapperProvider;

  public MiniBarsRepositoryImpl_Factory(Provider<MiniBarsRemoteDataSource> remoteDataSourceProvider, Provider<Dispatchers> dispatchersProvider, Provider<MiniBarDataMapper> dataMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  /**
   * Each call builds a new repository. The data source it wraps comes from the
   * MiniBarsRemoteDataSource binding in MiniBarsDataModule.
   */
  @Override
  public MiniBarsRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get(), dispatchersProvider.get(), dataMapperProvider.get());
  }

  public static MiniBarsRepositoryImpl_Factory create(Provider<MiniBarsRemoteDataSource> remoteDataSourceProvider, Provider<Dispatchers> dispatchersProvider, Provider<MiniBarDataMapper> dataMapperProvider) {
    return new MiniBarsRepositoryImpl_Factory(remoteDataSourceProvider, dispatchersProvider, dataMapperProvider);
  }

  /**
   * The argument order (data source, dispatchers, mapper) must stay in step with the repository
   * constructor.
   */
  public static MiniBarsRepositoryImpl newInstance(MiniBarsRemoteDataSource remoteDataSource, Dispatchers dispatchers, MiniBarDataMapper dataMapper) {
    return new MiniBarsRepositoryImpl(remoteDataSource, dispatchers, dataMapper);
  }
}
