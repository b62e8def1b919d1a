package com.evdatec.android.v2.api.socket.privates.solleno.repository;

import com.evdatec.android.v2.api.socket.privates.solleno.data.SolleNoRemoteDataSource;
import com.evdatec.android.v2.api.socket.privates.solleno.model.mappers.SolleNoDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class SolleNoRepositoryImpl_Factory implements Factory<SolleNoRepositoryImpl> {
  private final Provider<SolleNoRemoteDataSource> remoteDataSourceProvider;
  private final Provider<Dispatchers> dispatchersProvider;
  private final Provider<SolleNoDataMapper> dataMapperProvider;

  public SolleNoRepositoryImpl_Factory(Provider<SolleNoRemoteDataSource> remoteDataSourceProvider, Provider<Dispatchers> dispatchersProvider, Provider<SolleNoDataMapper> dataMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public SolleNoRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get(), dispatchersProvider.get(), dataMapperProvider.get());
  }

  public static SolleNoRepositoryImpl_Factory create(Provider<SolleNoRemoteDataSource> remoteDataSourceProvider, Provider<Dispatchers> dispatchersProvider, Provider<SolleNoDataMapper> dataMapperProvider) {
    return new SolleNoRepositoryImpl_Factory(remoteDataSourceProvider, dispatchersProvider, dataMapperProvider);
  }

  public static SolleNoRepositoryImpl newInstance(SolleNoRemoteDataSource remoteDataSource, Dispatchers dispatchers, SolleNoDataMapper dataMapper) {
    return new SolleNoRepositoryImpl(remoteDataSource, dispatchers, dataMapper);
  }
}
