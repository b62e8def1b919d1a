/*
 * Dagger factory for OrdersAndDealsRemoteDataSourceImpl. get() resolves a WsServiceWithObserver
 * and a Dispatchers from its providers and hands them to the constructor.
 */
package com.evdatec.android.v2.api.socket.accounting.ordersanddeals.data;

import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class OrdersAndDealsRemoteDataSourceImpl_Factory implements Factory<OrdersAndDealsRemoteDataSourceImpl> {
  private final Provider<WsServiceWithObserver> wsServiceProvider;
  private final Provider<Dispatchers> dispatchersProvider;

  public OrdersAndDealsRemoteDataSourceImpl_Factory(Provider<WsServiceWithObserver> wsServiceProvider, Provider<Dispatchers> dispatchersProvider) {
    this.wsServiceProvider = wsServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public OrdersAndDealsRemoteDataSourceImpl get() {
    // Providers are resolved on each call rather than once, so each get() yields a separate data
    // source object.
    return newInstance(wsServiceProvider.get(), dispatchersProvider.get());
  }

  /**
   * Each call wraps the given providers in a new factory and does not check them for null.
   */
  public static OrdersAndDealsRemoteDataSourceImpl_Factory create(Provider<WsServiceWithObserver> wsServiceProvider, Provider<Dispatchers> dispatchersProvider) {
    return new OrdersAndDealsRemoteDataSourceImpl_Factory(wsServiceProvider, dispatchersProvider);
  }

  public static OrdersAndDealsRemoteDataSourceImpl newInstance(WsServiceWithObserver wsService, Dispatchers dispatchers) {
    return new OrdersAndDealsRemoteDataSourceImpl(wsService, dispatchers);
  }
}
