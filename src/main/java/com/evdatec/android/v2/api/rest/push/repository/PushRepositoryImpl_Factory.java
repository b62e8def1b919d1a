/*
 * Dagger factory for PushRepositoryImpl. It keeps providers for the remote data source, mapper and
 * dispatchers, and get() draws one value from each to call the constructor.
 */
package com.evdatec.android.v2.api.rest.push.repository;

import com.evdatec.android.v2.api.rest.push.data.PushRemoteDataSource;
import com.evdatec.android.v2.api.rest.push.model.mappers.PushDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class PushRepositoryImpl_Factory implements Factory<PushRepositoryImpl> {
  private final Provider<PushRemoteDataSource> remoteDataSourceProvider;
  private final Provider<PushDataMapper> mapperProvider;
  private final Provider<Dispatchers> dispatchersProvider;

  public PushRepositoryImpl_Factory(Provider<PushRemoteDataSource> remoteDataSourceProvider, Provider<PushDataMapper> mapperProvider, Provider<Dispatchers> dispatchersProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.mapperProvider = mapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PushRepositoryImpl get() {
    // Argument order must match the PushRepositoryImpl constructor and newInstance: data source,
    // mapper, dispatchers. Each call yields a new repository.
    return newInstance(remoteDataSourceProvider.get(), mapperProvider.get(), dispatchersProvider.get());
  }

  public static PushRepositoryImpl_Factory create(Provider<PushRemoteDataSource> remoteDataSourceProvider, Provider<PushDataMapper> mapperProvider, Provider<Dispatchers> dispatchersProvider) {
    return new PushRepositoryImpl_Factory(remoteDataSourceProvider, mapperProvider, dispatchersProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the repository without wrapping them
   * in providers.
   */
  public static PushRepositoryImpl newInstance(PushRemoteDataSource remoteDataSource, PushDataMapper mapper, Dispatchers dispatchers) {
    return new PushRepositoryImpl(remoteDataSource, mapper, dispatchers);
  }
}
