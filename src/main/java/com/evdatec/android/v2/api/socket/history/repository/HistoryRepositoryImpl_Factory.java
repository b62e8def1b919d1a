/*
 * Dagger factory that builds a HistoryRepositoryImpl from a remote data source, coroutine
 * dispatchers and a HistoryDataMapper. create keeps the providers, and get resolves all three and
 * routes them through newInstance, which calls the constructor.
 */
package com.evdatec.android.v2.api.socket.history.repository;

import com.evdatec.android.v2.api.socket.history.data.HistoryRemoteDataSource;
import com.evdatec.android.v2.api.socket.history.model.mappers.HistoryDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class HistoryRepositoryImpl_Factory implements Factory<HistoryRepositoryImpl> {
  private final Provider<HistoryRemoteDataSource> remoteDataSourceProvider;
  private final Provider<Dispatchers> dispatchersProvider;
  private final Provider<HistoryDataMapper> dataMapperProvider;

  public HistoryRepositoryImpl_Factory(Provider<HistoryRemoteDataSource> remoteDataSourceProvider, Provider<Dispatchers> dispatchersProvider, Provider<HistoryDataMapper> dataMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  /**
   * Returns a new repository on each call, because the factory itself holds no instance.
   */
  @Override
  public HistoryRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get(), dispatchersProvider.get(), dataMapperProvider.get());
  }

  public static HistoryRepositoryImpl_Factory create(Provider<HistoryRemoteDataSource> remoteDataSourceProvider, Provider<Dispatchers> dispatchersProvider, Provider<HistoryDataMapper> dataMapperProvider) {
    return new HistoryRepositoryImpl_Factory(remoteDataSourceProvider, dispatchersProvider, dataMapperProvider);
  }

  /**
   * The order is data source, dispatchers, mapper, as the repository constructor declares.
   * Changing that constructor means changing this signature, create and get together.
   */
  public static HistoryRepositoryImpl newInstance(HistoryRemoteDataSource remoteDataSource, Dispatchers dispatchers, HistoryDataMapper dataMapper) {
    return new HistoryRepositoryImpl(remoteDataSource, dispatchers, dataMapper);
  }
}
