/*
 * Constructs PriceHistoryRepositoryImpl from three providers: the remote data source, the
 * Dispatchers object and the data mapper. get() resolves each provider once per call, in that
 * order, and passes the results to newInstance. This class stores only the providers and caches no
 * repository.
 */
package com.evdatec.android.v2.api.socket.privates.solleno.repository;

import com.evdatec.android.v2.api.socket.privates.solleno.data.PriceHistoryRemoteDataSource;
import com.evdatec.android.v2.api.socket.privates.solleno.model.mappers.PriceHistoryDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class PriceHistoryRepositoryImpl_Factory implements Factory<PriceHistoryRepositoryImpl> {
  private final Provider<PriceHistoryRemoteDataSource> remoteDataSourceProvider;
  private final Provider<Dispatchers> dispatchersProvider;
  private final Provider<PriceHistoryDataMapper> dataMapperProvider;

  public PriceHistoryRepositoryImpl_Factory(Provider<PriceHistoryRemoteDataSource> remoteDataSourceProvider, Provider<Dispatchers> dispatchersProvider, Provider<PriceHistoryDataMapper> dataMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public PriceHistoryRepositoryImpl get() {
    // The argument order must match the constructor's parameter order. A mismatch here would wire
    // the wrong dependency into the repository.
    return newInstance(remoteDataSourceProvider.get(), dispatchersProvider.get(), dataMapperProvider.get());
  }

  public static PriceHistoryRepositoryImpl_Factory create(Provider<PriceHistoryRemoteDataSource> remoteDataSourceProvider, Provider<Dispatchers> dispatchersProvider, Provider<PriceHistoryDataMapper> dataMapperProvider) {
    return new PriceHistoryRepositoryImpl_Factory(remoteDataSourceProvider, dispatchersProvider, dataMapperProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold all three
   * dependencies.
   */
  public static PriceHistoryRepositoryImpl newInstance(PriceHistoryRemoteDataSource remoteDataSource, Dispatchers dispatchers, PriceHistoryDataMapper dataMapper) {
    return new PriceHistoryRepositoryImpl(remoteDataSource, dispatchers, dataMapper);
  }
}
