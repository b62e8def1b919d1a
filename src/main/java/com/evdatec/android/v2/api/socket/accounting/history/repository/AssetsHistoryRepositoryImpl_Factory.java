/*
 * Dagger factory for AssetsHistoryRepositoryImpl. It keeps three providers; each get() resolves
 * them and calls the constructor with data source, dispatchers and mapper in that order.
 */
package com.evdatec.android.v2.api.socket.accounting.history.repository;

import com.evdatec.android.v2.api.socket.accounting.history.data.AssetsHistoryRemoteDataSource;
import com.evdatec.android.v2.api.socket.accounting.history.model.mappers.AssetsHistoryDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class AssetsHistoryRepositoryImpl_Factory implements Factory<AssetsHistoryRepositoryImpl> {
  private final Provider<AssetsHistoryRemoteDataSource> remoteDataSourceProvider;
  private final Provider<Dispatchers> dispatchersProvider;
  /**
   * Field order matches the repository constructor, which takes the mapper last; the constructor,
   * get() and newInstance all follow that same order.
   */
  private final Provider<AssetsHistoryDataMapper> dataMapperProvider;

  public AssetsHistoryRepositoryImpl_Factory(Provider<AssetsHistoryRemoteDataSource> remoteDataSourceProvider, Provider<Dispatchers> dispatchersProvider, Provider<AssetsHistoryDataMapper> dataMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public AssetsHistoryRepositoryImpl get() {
    // Every call builds a new repository, and this factory caches nothing between calls.
    return newInstance(remoteDataSourceProvider.get(), dispatchersProvider.get(), dataMapperProvider.get());
  }

  public static AssetsHistoryRepositoryImpl_Factory create(Provider<AssetsHistoryRemoteDataSource> remoteDataSourceProvider, Provider<Dispatchers> dispatchersProvider, Provider<AssetsHistoryDataMapper> dataMapperProvider) {
    return new AssetsHistoryRepositoryImpl_Factory(remoteDataSourceProvider, dispatchersProvider, dataMapperProvider);
  }

  /**
   * Lets callers skip the providers. The parameter order differs from
   * AccountingRepositoryImpl_Factory, where the mapper comes before dispatchers.
   */
  public static AssetsHistoryRepositoryImpl newInstance(AssetsHistoryRemoteDataSource remoteDataSource, Dispatchers dispatchers, AssetsHistoryDataMapper dataMapper) {
    return new AssetsHistoryRepositoryImpl(remoteDataSource, dispatchers, dataMapper);
  }
}
