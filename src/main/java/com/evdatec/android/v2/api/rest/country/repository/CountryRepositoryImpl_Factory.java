/*
 * Builds CountryRepositoryImpl for Dagger from a CountryRemoteDataSource, the Dispatchers holder
 * and the Config. get calls the three providers in that order and passes their values to
 * newInstance, which calls the repository constructor, so each get creates a new repository.
 */
package com.evdatec.android.v2.api.rest.country.repository;

import com.evdatec.android.remote.base.model.Config;
import com.evdatec.android.v2.api.rest.country.data.CountryRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class CountryRepositoryImpl_Factory implements Factory<CountryRepositoryImpl> {
  /**
   * The field is typed as the CountryRemoteDataSource interface, so the repository receives
   * whichever implementation the graph binds to that type.
   */
  private final Provider<CountryRemoteDataSource> remoteDataSourceImplProvider;
  private final Provider<Dispatchers> dispatchersProvider;
  private final Provider<Config> configProvider;

  public CountryRepositoryImpl_Factory(Provider<CountryRemoteDataSource> remoteDataSourceImplProvider, Provider<Dispatchers> dispatchersProvider, Provider<Config> configProvider) {
    this.remoteDataSourceImplProvider = remoteDataSourceImplProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CountryRepositoryImpl get() {
    return newInstance(remoteDataSourceImplProvider.get(), dispatchersProvider.get(), configProvider.get());
  }

  public static CountryRepositoryImpl_Factory create(Provider<CountryRemoteDataSource> remoteDataSourceImplProvider, Provider<Dispatchers> dispatchersProvider, Provider<Config> configProvider) {
    return new CountryRepositoryImpl_Factory(remoteDataSourceImplProvider, dispatchersProvider, configProvider);
  }

  /**
   * Parameters follow the repository constructor's order, with the data source first.
   */
  public static CountryRepositoryImpl newInstance(CountryRemoteDataSource remoteDataSourceImpl, Dispatchers dispatchers, Config config) {
    return new CountryRepositoryImpl(remoteDataSourceImpl, dispatchers, config);
  }
}
