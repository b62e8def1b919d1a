/*
 * Dagger factory for AssetsHistoryRemoteDataSourceImpl that resolves a WsServiceWithObserver and a
 * Dispatchers from providers on each get() and passes them to the constructor.
 */
package com.evdatec.android.v2.api.socket.accounting.history.data;

import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class AssetsHistoryRemoteDataSourceImpl_Factory implements Factory<AssetsHistoryRemoteDataSourceImpl> {
  private final Provider<WsServiceWithObserver> wsServiceProvider;
  private final Provider<Dispatchers> dispatchersProvider;

  public AssetsHistoryRemoteDataSourceImpl_Factory(Provider<WsServiceWithObserver> wsServiceProvider, Provider<Dispatchers> dispatchersProvider) {
    this.wsServiceProvider = wsServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AssetsHistoryRemoteDataSourceImpl get() {
    // Each call makes a new data source. Any sharing of the service between data sources comes
    // from the provider's scope, not from this factory.
    return newInstance(wsServiceProvider.get(), dispatchersProvider.get());
  }

  public static AssetsHistoryRemoteDataSourceImpl_Factory create(Provider<WsServiceWithObserver> wsServiceProvider, Provider<Dispatchers> dispatchersProvider) {
    return new AssetsHistoryRemoteDataSourceImpl_Factory(wsServiceProvider, dispatchersProvider);
  }

  /**
   * Plain constructor call for use when the dependencies are already at hand.
   */
  public static AssetsHistoryRemoteDataSourceImpl newInstance(WsServiceWithObserver wsService, Dispatchers dispatchers) {
    return new AssetsHistoryRemoteDataSourceImpl(wsService, dispatchers);
  }
}
