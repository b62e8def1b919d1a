/*
 * Dagger factory that builds AccountingRemoteDataSourceImpl from a WsServiceWithObserver and a
 * Dispatchers instance, both fetched from providers on each get().
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.data;

import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class AccountingRemoteDataSourceImpl_Factory implements Factory<AccountingRemoteDataSourceImpl> {
  private final Provider<WsServiceWithObserver> wsServiceProvider;
  private final Provider<Dispatchers> dispatchersProvider;

  public AccountingRemoteDataSourceImpl_Factory(Provider<WsServiceWithObserver> wsServiceProvider, Provider<Dispatchers> dispatchersProvider) {
    this.wsServiceProvider = wsServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AccountingRemoteDataSourceImpl get() {
    // Both providers are queried per call, so every get() creates a separate data source. Whether
    // these share one WsServiceWithObserver depends on that provider's scope.
    return newInstance(wsServiceProvider.get(), dispatchersProvider.get());
  }

  /**
   * Returns a fresh factory on each call; the providers are held, not resolved, until get().
   */
  public static AccountingRemoteDataSourceImpl_Factory create(Provider<WsServiceWithObserver> wsServiceProvider, Provider<Dispatchers> dispatchersProvider) {
    return new AccountingRemoteDataSourceImpl_Factory(wsServiceProvider, dispatchersProvider);
  }

  public static AccountingRemoteDataSourceImpl newInstance(WsServiceWithObserver wsService, Dispatchers dispatchers) {
    return new AccountingRemoteDataSourceImpl(wsService, dispatchers);
  }
}
