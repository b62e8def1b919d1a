/*
 * Dagger factory that assembles a CurrencyPairsRepositoryImpl from four providers: a remote data
 * source, a local data source, coroutine dispatchers and a CurrencyPairsMapper. create stores the
 * providers once. get then resolves all four and passes them to newInstance, which holds the
 * single constructor call.
 */
package com.evdatec.android.v2.api.socket.currencypairs.repository;

import com.evdatec.android.v2.api.socket.currencypairs.data.local.CurrencyPairsLocalDataSource;
import com.evdatec.android.v2.api.socket.currencypairs.data.remote.CurrencyPairsRemoteDataSource;
import com.evdatec.android.v2.api.socket.currencypairs.model.mappers.CurrencyPairsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class CurrencyPairsRepositoryImpl_Factory implements Factory<CurrencyPairsRepositoryImpl> {
  private final Provider<CurrencyPairsRemoteDataSource> remoteDataSourceProvider;
  private final Provider<CurrencyPairsLocalDataSource> localDataSourceProvider;
  private final Provider<Dispatchers> dispatchersProvider;
  /**
   * Supplies the CurrencyPairsMapper that is passed as the converters argument.
   */
  private final Provider<CurrencyPairsMapper> convertersProvider;

  public CurrencyPairsRepositoryImpl_Factory(Provider<CurrencyPairsRemoteDataSource> remoteDataSourceProvider, Provider<CurrencyPairsLocalDataSource> localDataSourceProvider, Provider<Dispatchers> dispatchersProvider, Provider<CurrencyPairsMapper> convertersProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.convertersProvider = convertersProvider;
  }

  /**
   * Each call resolves the providers again and builds a new repository. Whether the two data
   * sources are shared between repositories is up to their providers' scoping.
   */
  @Override
  public CurrencyPairsRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), dispatchersProvider.get(), convertersProvider.get());
  }

  public static CurrencyPairsRepositoryImpl_Factory create(Provider<CurrencyPairsRemoteDataSource> remoteDataSourceProvider, Provider<CurrencyPairsLocalDataSource> localDataSourceProvider, Provider<Dispatchers> dispatchersProvider, Provider<CurrencyPairsMapper> convertersProvider) {
    return new CurrencyPairsRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider, dispatchersProvider, convertersProvider);
  }

  /**
   * The order is remote, local, dispatchers, mapper, as the repository constructor expects.
   * Swapping the remote and local arguments fails to compile only because their types differ.
   */
  public static CurrencyPairsRepositoryImpl newInstance(CurrencyPairsRemoteDataSource remoteDataSource, CurrencyPairsLocalDataSource localDataSource, Dispatchers dispatchers, CurrencyPairsMapper converters) {
    return new CurrencyPairsRepositoryImpl(remoteDataSource, localDataSource, dispatchers, converters);
  }
}
