/*
 * Dagger factory that builds a FiatRemoteDataSourceImpl from the WsServiceWithObserver socket
 * service and the coroutine dispatchers. get resolves both providers and hands them to
 * newInstance.
 */
package com.evdatec.android.v2.api.socket.fiat.data;

import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class FiatRemoteDataSourceImpl_Factory implements Factory<FiatRemoteDataSourceImpl> {
  private final Provider<WsServiceWithObserver> wsServiceProvider;
  private final Provider<Dispatchers> dispatchersProvider;

  public FiatRemoteDataSourceImpl_Factory(Provider<WsServiceWithObserver> wsServiceProvider, Provider<Dispatchers> dispatchersProvider) {
    this.wsServiceProvider = wsServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * A new data source is constructed on every call. The socket service it receives is whatever its
   * provider yields, so several data sources may wrap one service.
   */
  @Override
  public FiatRemoteDataSourceImpl get() {
    return newInstance(wsServiceProvider.get(), dispatchersProvider.get());
  }

  public static FiatRemoteDataSourceImpl_Factory create(Provider<WsServiceWithObserver> wsServiceProvider, Provider<Dispatchers> dispatchersProvider) {
    return new FiatRemoteDataSourceImpl_Factory(wsServiceProvider, dispatchersProvider);
  }

  public static FiatRemoteDataSourceImpl newInstance(WsServiceWithObserver wsService, Dispatchers dispatchers) {
    return new FiatRemoteDataSourceImpl(wsService, dispatchers);
  }
}
