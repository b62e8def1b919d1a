/*
 * Dagger factory for AccountingUpdatesRemoteDataSourceImpl that resolves a WsServiceWithObserver
 * and a Dispatchers from providers on each get() and passes them to the constructor in that order.
 */
package com.evdatec.android.v2.api.socket.accounting.updates.data;

import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class AccountingUpdatesRemoteDataSourceImpl_Factory implements Factory<AccountingUpdatesRemoteDataSourceImpl> {
  private final Provider<WsServiceWithObserver> wsServiceProvider;
  private final Provider<Dispatchers> dispatchersProvider;

  public AccountingUpdatesRemoteDataSourceImpl_Factory(Provider<WsServiceWithObserver> wsServiceProvider, Provider<Dispatchers> dispatchersProvider) {
    this.wsServiceProvider = wsServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AccountingUpdatesRemoteDataSourceImpl get() {
    // Each call makes a new data source. Whether several share one service depends on that
    // provider, not on this factory.
    return newInstance(wsServiceProvider.get(), dispatchersProvider.get());
  }

  public static AccountingUpdatesRemoteDataSourceImpl_Factory create(Provider<WsServiceWithObserver> wsServiceProvider, Provider<Dispatchers> dispatchersProvider) {
    return new AccountingUpdatesRemoteDataSourceImpl_Factory(wsServiceProvider, dispatchersProvider);
  }

  /**
   * Static constructor call for callers that already hold both dependencies, bypassing the
   * providers.
   */
  public static AccountingUpdatesRemoteDataSourceImpl newInstance(WsServiceWithObserver wsService, Dispatchers dispatchers) {
    return new AccountingUpdatesRemoteDataSourceImpl(wsService, dispatchers);
  }
}
