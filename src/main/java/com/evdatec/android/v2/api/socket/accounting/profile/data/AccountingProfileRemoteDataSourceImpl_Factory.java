/*
 * Dagger factory for AccountingProfileRemoteDataSourceImpl. get() resolves a WsServiceWithObserver
 * and a Dispatchers and passes them to the constructor. The resulting getProfile uses the service
 * to send a profile request and runs on the dispatchers' IO context.
 */
package com.evdatec.android.v2.api.socket.accounting.profile.data;

import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class AccountingProfileRemoteDataSourceImpl_Factory implements Factory<AccountingProfileRemoteDataSourceImpl> {
  private final Provider<WsServiceWithObserver> wsServiceProvider;
  private final Provider<Dispatchers> dispatchersProvider;

  public AccountingProfileRemoteDataSourceImpl_Factory(Provider<WsServiceWithObserver> wsServiceProvider, Provider<Dispatchers> dispatchersProvider) {
    this.wsServiceProvider = wsServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AccountingProfileRemoteDataSourceImpl get() {
    // Every call builds a separate data source. Each getProfile tags its request with a fresh
    // random id and filters replies by it, so concurrent requests do not take each other's
    // responses.
    return newInstance(wsServiceProvider.get(), dispatchersProvider.get());
  }

  public static AccountingProfileRemoteDataSourceImpl_Factory create(Provider<WsServiceWithObserver> wsServiceProvider, Provider<Dispatchers> dispatchersProvider) {
    return new AccountingProfileRemoteDataSourceImpl_Factory(wsServiceProvider, dispatchersProvider);
  }

  public static AccountingProfileRemoteDataSourceImpl newInstance(WsServiceWithObserver wsService, Dispatchers dispatchers) {
    return new AccountingProfileRemoteDataSourceImpl(wsService, dispatchers);
  }
}
