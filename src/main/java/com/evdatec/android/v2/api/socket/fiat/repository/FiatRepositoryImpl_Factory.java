/*
 * Dagger factory that builds a FiatRepositoryImpl from a remote data source, a FiatDataMapper and
 * coroutine dispatchers. create stores the three providers. get resolves them on each call and
 * passes them to newInstance, the one place the constructor is invoked.
 */
package com.evdatec.android.v2.api.socket.fiat.repository;

import com.evdatec.android.v2.api.socket.fiat.data.FiatRemoteDataSource;
import com.evdatec.android.v2.api.socket.fiat.model.mappers.FiatDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class FiatRepositoryImpl_Factory implements Factory<FiatRepositoryImpl> {
  private final Provider<FiatRemoteDataSource> remoteDataSourceProvider;
  private final Provider<FiatDataMapper> fiatDataMapperProvider;
  private final Provider<Dispatchers> dispatchersProvider;

  public FiatRepositoryImpl_Factory(Provider<FiatRemoteDataSource> remoteDataSourceProvider, Provider<FiatDataMapper> fiatDataMapperProvider, Provider<Dispatchers> dispatchersProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.fiatDataMapperProvider = fiatDataMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Nothing is cached, so each call yields a new repository.
   */
  @Override
  public FiatRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get(), fiatDataMapperProvider.get(), dispatchersProvider.get());
  }

  public static FiatRepositoryImpl_Factory create(Provider<FiatRemoteDataSource> remoteDataSourceProvider, Provider<FiatDataMapper> fiatDataMapperProvider, Provider<Dispatchers> dispatchersProvider) {
    return new FiatRepositoryImpl_Factory(remoteDataSourceProvider, fiatDataMapperProvider, dispatchersProvider);
  }

  /**
   * Unlike the other repository factories here, the mapper comes before the dispatchers, matching
   * this repository's constructor. Keep create, get and this signature in step if that order
   * changes.
   */
  public static FiatRepositoryImpl newInstance(FiatRemoteDataSource remoteDataSource, FiatDataMapper fiatDataMapper, Dispatchers dispatchers) {
    return new FiatRepositoryImpl(remoteDataSource, fiatDataMapper, dispatchers);
  }
}
