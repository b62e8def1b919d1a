/*
 * Creates RenviDorRepositoryImpl from a remote data source provider and a Dispatchers provider.
 * get() pulls one value from each provider per call and forwards them to newInstance, so each call
 * yields a separate repository. This class keeps only the providers.
 */
package com.evdatec.android.v2.api.socket.renvidor.repository;

import com.evdatec.android.v2.api.socket.renvidor.data.RenviDorRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class RenviDorRepositoryImpl_Factory implements Factory<RenviDorRepositoryImpl> {
  private final Provider<RenviDorRemoteDataSource> remoteDataSourceProvider;
  private final Provider<Dispatchers> dispatchersProvider;

  public RenviDorRepositoryImpl_Factory(Provider<RenviDorRemoteDataSource> remoteDataSourceProvider, Provider<Dispatchers> dispatchersProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RenviDorRepositoryImpl get() {
    // The data source is requested before the dispatchers, which matches the constructor's
    // parameter order.
    return newInstance(remoteDataSourceProvider.get(), dispatchersProvider.get());
  }

  public static RenviDorRepositoryImpl_Factory create(Provider<RenviDorRemoteDataSource> remoteDataSourceProvider, Provider<Dispatchers> dispatchersProvider) {
    return new RenviDorRepositoryImpl_Factory(remoteDataSourceProvider, dispatchersProvider);
  }

  public static RenviDorRepositoryImpl newInstance(RenviDorRemoteDataSource remoteDataSource, Dispatchers dispatchers) {
    return new RenviDorRepositoryImpl(remoteDataSource, dispatchers);
  }
}
