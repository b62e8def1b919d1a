package com.evdatec.android.v2.api.socket.accounting.profile.repository;

import com.evdatec.android.v2.api.socket.accounting.profile.data.TalbeLioRemoteDataSource;
import com.evdatec.android.v2.api.socket.accounting.profile.model.mappers.TalbeLioDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class TalbeLioRepositoryImpl_Factory implements Factory<TalbeLioRepositoryImpl> {
  private final Provider<TalbeLioRemoteDataSource> remoteDataSourceProvider;
  private final Provider<Dispatchers> dispatchersProvider;
  private final Provider<TalbeLioDataMapper> dataMapperProvider;

  public TalbeLioRepositoryImpl_Factory(Provider<TalbeLioRemoteDataSource> remoteDataSourceProvider, Provider<Dispatchers> dispatchersProvider, Provider<TalbeLioDataMapper> dataMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public TalbeLioRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get(), dispatchersProvider.get(), dataMapperProvider.get());
  }

  public static TalbeLioRepositoryImpl_Factory create(Provider<TalbeLioRemoteDataSource> remoteDataSourceProvider, Provider<Dispatchers> dispatchersProvider, Provider<TalbeLioDataMapper> dataMapperProvider) {
    return new TalbeLioRepositoryImpl_Factory(remoteDataSourceProvider, dispatchersProvider, dataMapperProvider);
  }

  public static TalbeLioRepositoryImpl newInstance(TalbeLioRemoteDataSource remoteDataSource, Dispatchers dispatchers, TalbeLioDataMapper dataMapper) {
    return new TalbeLioRepositoryImpl(remoteDataSource, dispatchers, dataMapper);
  }
}
