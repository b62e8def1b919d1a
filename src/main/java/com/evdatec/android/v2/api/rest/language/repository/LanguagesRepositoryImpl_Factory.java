/*
 * Dagger factory for LanguagesRepositoryImpl. It stores three providers, and each get() pulls one
 * value from each and passes them to the constructor in the order remote data source, mapper,
 * dispatchers.
 */
package com.evdatec.android.v2.api.rest.language.repository;

import com.evdatec.android.v2.api.rest.language.data.LanguagesRemoteDataSource;
import com.evdatec.android.v2.api.rest.language.model.mappers.LanguagesDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class LanguagesRepositoryImpl_Factory implements Factory<LanguagesRepositoryImpl> {
  private final Provider<LanguagesRemoteDataSource> remoteDataSourceProvider;
  private final Provider<LanguagesDataMapper> mapperProvider;
  private final Provider<Dispatchers> dispatchersProvider;

  public LanguagesRepositoryImpl_Factory(Provider<LanguagesRemoteDataSource> remoteDataSourceProvider, Provider<LanguagesDataMapper> mapperProvider, Provider<Dispatchers> dispatchersProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.mapperProvider = mapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LanguagesRepositoryImpl get() {
    // Providers are queried on every call, not when the factory is built, so each get() builds a
    // new repository. Whether its dependencies are shared depends on how the supplied providers
    // scope them.
    return newInstance(remoteDataSourceProvider.get(), mapperProvider.get(), dispatchersProvider.get());
  }

  public static LanguagesRepositoryImpl_Factory create(Provider<LanguagesRemoteDataSource> remoteDataSourceProvider, Provider<LanguagesDataMapper> mapperProvider, Provider<Dispatchers> dispatchersProvider) {
    return new LanguagesRepositoryImpl_Factory(remoteDataSourceProvider, mapperProvider, dispatchersProvider);
  }

  /**
   * Static entry point that skips the providers, letting callers build the repository directly
   * from instances they already hold.
   */
  public static LanguagesRepositoryImpl newInstance(LanguagesRemoteDataSource remoteDataSource, LanguagesDataMapper mapper, Dispatchers dispatchers) {
    return new LanguagesRepositoryImpl(remoteDataSource, mapper, dispatchers);
  }
}
