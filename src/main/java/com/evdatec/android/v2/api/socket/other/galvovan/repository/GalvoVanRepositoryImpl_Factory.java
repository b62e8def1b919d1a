package com.evdatec.android.v2.api.socket.other.galvovan.repository;

import com.evdatec.android.v2.api.socket.other.galvovan.data.GalvoVanRemoteDataSource;
import com.evdatec.android.v2.api.socket.other.galvovan.model.mappers.MiniBarDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class GalvoVanRepositoryImpl_Factory implements Factory<GalvoVanRepositoryImpl> {
  private final Provider<GalvoVanRemoteDataSource> remoteDataSourceProvider;
  private final Provider<Dispatchers> dispatchersProvider;
  private final Provider<MiniBarDataMapper> dataMapperProvider;

  public GalvoVanRepositoryImpl_Factory(Provider<GalvoVanRemoteDataSource> remoteDataSourceProvider, Provider<Dispatchers> dispatchersProvider, Provider<MiniBarDataMapper> dataMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public GalvoVanRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get(), dispatchersProvider.get(), dataMapperProvider.get());
  }

  public static GalvoVanRepositoryImpl_Factory create(Provider<GalvoVanRemoteDataSource> remoteDataSourceProvider, Provider<Dispatchers> dispatchersProvider, Provider<MiniBarDataMapper> dataMapperProvider) {
    return new GalvoVanRepositoryImpl_Factory(remoteDataSourceProvider, dispatchersProvider, dataMapperProvider);
  }

  public static GalvoVanRepositoryImpl newInstance(GalvoVanRemoteDataSource remoteDataSource, Dispatchers dispatchers, MiniBarDataMapper dataMapper) {
    return new GalvoVanRepositoryImpl(remoteDataSource, dispatchers, dataMapper);
  }
}
