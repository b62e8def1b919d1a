/*
 * Dagger factory for OrderBookRemoteDataSourceImpl. It passes the WsServiceWithObserver socket
 * service and the coroutine dispatchers, both read from the providers that create stores, to
 * newInstance.
 */
package com.evdatec.android.v2.api.socket.orderbook.data;

import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class OrderBookRemoteDataSourceImpl_Factory implements Factory<OrderBookRemoteDataSourceImpl> {
  private final Provider<WsServiceWithObserver> wsServiceProvider;
  private final Provider<Dispatchers> dispatchersProvider;

  public OrderBookRemoteDataSourceImpl_Factory(Provider<WsServiceWithObserver> wsServiceProvider, Provider<Dispatchers> dispatchersProvider) {
    this.wsServiceProvider = wsServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * A fresh data source comes back on every call. Whether its socket service is shared with other
   * data sources depends on how that provider is scoped.
   */
  @Override
  public OrderBookRemoteDataSourceImpl get() {
    return newInstance(wsServiceProvider.get(), dispatchersProvider.get());
  }

  public static OrderBookRemoteDataSourceImpl_Factory create(Provider<WsServiceWithObserver> wsServiceProvider, Provider<Dispatchers> dispatchersProvider) {
    return new OrderBookRemoteDataSourceImpl_Factory(wsServiceProvider, dispatchersProvider);
  }

  /**
   * Static constructor call shared by get and by callers that already hold the dependencies.
   */
  public static OrderBookRemoteDataSourceImpl newInstance(WsServiceWithObserver wsService, Dispatchers dispatchers) {
    return new OrderBookRemoteDataSourceImpl(wsService, dispatchers);
  }
}
