/*
 * Dagger factory that builds a HistoryRemoteDataSourceImpl from the WsServiceWithObserver socket
 * service and coroutine dispatchers, each read from a Provider that create stores.
 */
package com.evdatec.android.v2.api.socket.history.data;

import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class HistoryRemoteDataSourceImpl_Factory implements Factory<HistoryRemoteDataSourceImpl> {
  private final Provider<WsServiceWithObserver> wsServiceProvider;
  private final Provider<Dispatchers> dispatchersProvider;

  public HistoryRemoteDataSourceImpl_Factory(Provider<WsServiceWithObserver> wsServiceProvider, Provider<Dispatchers> dispatchersProvider) {
    this.wsServiceProvider = wsServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Resolves both providers and constructs a fresh data source on every call. Whether the socket
   * service is shared depends on its provider's scope.
   */
  @Override
  public HistoryRemoteDataSourceImpl get() {
    return newInstance(wsServiceProvider.get(), dispatchersProvider.get());
  }

  public static HistoryRemoteDataSourceImpl_Factory create(Provider<WsServiceWithObserver> wsServiceProvider, Provider<Dispatchers> dispatchersProvider) {
    return new HistoryRemoteDataSourceImpl_Factory(wsServiceProvider, dispatchersProvider);
  }

  /**
   * Static entry point that lets code already holding the dependencies skip the providers.
   */
  public static HistoryRemoteDataSourceImpl newInstance(WsServiceWithObserver wsService, Dispatchers dispatchers) {
    return new HistoryRemoteDataSourceImpl(wsService, dispatchers);
  }
}
