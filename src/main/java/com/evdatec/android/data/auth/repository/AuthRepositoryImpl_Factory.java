/*
 * Builds AuthRepositoryImpl for Dagger from a remote and a cache auth data source. get() asks both
 * providers in argument order, remote first and then cache, and hands the results to newInstance,
 * the only place in this class that calls the constructor, so code outside injection can also
 * build the repository from plain values.
 */
package com.evdatec.android.data.auth.repository;

import com.evdatec.android.data.auth.source.AuthCacheDataSource;
import com.evdatec.android.data.auth.source.AuthRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<AuthRemoteDataSource> remoteDataSourceProvider;

  private final Provider<AuthCacheDataSource> cacheDataSourceProvider;

  public AuthRepositoryImpl_Factory(Provider<AuthRemoteDataSource> remoteDataSourceProvider,
      Provider<AuthCacheDataSource> cacheDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Nothing is kept between calls: each get() builds a new repository.
    return newInstance(remoteDataSourceProvider.get(), cacheDataSourceProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(
      Provider<AuthRemoteDataSource> remoteDataSourceProvider,
      Provider<AuthCacheDataSource> cacheDataSourceProvider) {
    return new AuthRepositoryImpl_Factory(remoteDataSourceProvider, cacheDataSourceProvider);
  }

  public static AuthRepositoryImpl newInstance(AuthRemoteDataSource remoteDataSource,
      AuthCacheDataSource cacheDataSource) {
    return new AuthRepositoryImpl(remoteDataSource, cacheDataSource);
  }
}
