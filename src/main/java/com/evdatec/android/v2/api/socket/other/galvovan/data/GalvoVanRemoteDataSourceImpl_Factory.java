package com.evdatec.android.v2.api.socket.other.galvovan.data;

import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class GalvoVanRemoteDataSourceImpl_Factory implements Factory<GalvoVanRemoteDataSourceImpl> {
  private final Provider<WsServiceWithObserver> wsServiceProvider;
  private final Provider<Dispatchers> dispatchersProvider;

  public GalvoVanRemoteDataSourceImpl_Factory(Provider<WsServiceWithObserver> wsServiceProvider, Provider<Dispatchers> dispatchersProvider) {
    this.wsServiceProvider = wsServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public GalvoVanRemoteDataSourceImpl get() {
    return newInstance(wsServiceProvider.get(), dispatchersProvider.get());
  }

  public static GalvoVanRemoteDataSourceImpl_Factory create(Provider<WsServiceWithObserver> wsServiceProvider, Provider<Dispatchers> dispatchersProvider) {
    return new GalvoVanRemoteDataSourceImpl_Factory(wsServiceProvider, dispatchersProvider);
  }

  public static GalvoVanRemoteDataSourceImpl newInstance(WsServiceWithObserver wsService, Dispatchers dispatchers) {
    return new GalvoVanRemoteDataSourceImpl(wsService, dispatchers);
  }
}
