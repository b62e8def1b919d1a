/*
 * Builds CurrencyPairsRemoteDataSourceImpl for Dagger from a websocket service provider and a
 * coroutine Dispatchers provider, either through get or directly through newInstance.
 */
package com.evdatec.android.v2.api.socket.currencypairs.data.remote;

import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrencyPairsRemoteDataSourceImpl_Factory implements Factory<CurrencyPairsRemoteDataSourceImpl> {
  // Providers are kept instead of values, so the websocket service is only obtained when get runs.
  private final Provider<WsServiceWithObserver> wsServiceProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  public CurrencyPairsRemoteDataSourceImpl_Factory(
      Provider<WsServiceWithObserver> wsServiceProvider,
      Provider<Dispatchers> dispatchersProvider) {
    this.wsServiceProvider = wsServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CurrencyPairsRemoteDataSourceImpl get() {
    // Each call resolves both providers again and constructs a new instance; sharing of the
    // websocket service depends on that provider's scope.
    return newInstance(wsServiceProvider.get(), dispatchersProvider.get());
  }

  public static CurrencyPairsRemoteDataSourceImpl_Factory create(
      Provider<WsServiceWithObserver> wsServiceProvider,
      Provider<Dispatchers> dispatchersProvider) {
    // Only wraps the two providers; nothing is resolved until get is called.
    return new CurrencyPairsRemoteDataSourceImpl_Factory(wsServiceProvider, dispatchersProvider);
  }

  // Direct construction from an already resolved service and Dispatchers, bypassing the providers.
  public static CurrencyPairsRemoteDataSourceImpl newInstance(WsServiceWithObserver wsService,
      Dispatchers dispatchers) {
    return new CurrencyPairsRemoteDataSourceImpl(wsService, dispatchers);
  }
}
