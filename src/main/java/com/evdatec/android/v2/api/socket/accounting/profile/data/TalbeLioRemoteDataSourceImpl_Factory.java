package com.evdatec.android.v2.api.socket.accounting.profile.data;

import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class TalbeLioRemoteDataSourceImpl_Factory implements Factory<TalbeLioRemoteDataSourceImpl> {
  private final Provider<WsServiceWithObserver> wsServiceProvider;
  private final Provider<Dispatchers> dispatchersProvider;

  public TalbeLioRemoteDataSourceImpl_Factory(Provider<WsServiceWithObserver> wsServiceProvider, Provider<Dispatchers> dispatchersProvider) {
    this.wsServiceProvider = wsServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public TalbeLioRemoteDataSourceImpl get() {
    return newInstance(wsServiceProvider.get(), dispatchersProvider.get());
  }

  public static TalbeLioRemoteDataSourceImpl_Factory create(Provider<WsServiceWithObserver> wsServiceProvider, Provider<Dispatchers> dispatchersProvider) {
    return new TalbeLioRemoteDataSourceImpl_Factory(wsServiceProvider, dispatchersProvider);
  }

  public static TalbeLioRemoteDataSourceImpl newInstance(WsServiceWithObserver wsService, Dispatchers dispatchers) {
    return new TalbeLioRemoteDataSourceImpl(wsService, dispatchers);
  }
}
