/*
 * Builds PriceHistoryRemoteDataSourceImpl objects from two providers: one for the socket service
 * with observer and one for the Dispatchers object. get() resolves both providers on each call and
 * passes them to newInstance, which calls the constructor. Nothing is cached, so every call yields
 * a fresh data source, which matches the unscoped binding in PriceHistoryDataModule.
 */
package com.evdatec.android.v2.api.socket.privates.solleno.data;

import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class PriceHistoryRemoteDataSourceImpl_Factory implements Factory<PriceHistoryRemoteDataSourceImpl> {
  private final Provider<WsServiceWithObserver> wsServiceProvider;
  private final Provider<Dispatchers> dispatchersProvider;

  public PriceHistoryRemoteDataSourceImpl_Factory(Provider<WsServiceWithObserver> wsServiceProvider, Provider<Dispatchers> dispatchersProvider) {
    this.wsServiceProvider = wsServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PriceHistoryRemoteDataSourceImpl get() {
    // Arguments are evaluated left to right, so the socket service provider is read before the
    // dispatchers provider. Two get() calls give two distinct data sources.
    return newInstance(wsServiceProvider.get(), dispatchersProvider.get());
  }

  public static PriceHistoryRemoteDataSourceImpl_Factory create(Provider<WsServiceWithObserver> wsServiceProvider, Provider<Dispatchers> dispatchersProvider) {
    return new PriceHistoryRemoteDataSourceImpl_Factory(wsServiceProvider, dispatchersProvider);
  }

  public static PriceHistoryRemoteDataSourceImpl newInstance(WsServiceWithObserver wsService, Dispatchers dispatchers) {
    return new PriceHistoryRemoteDataSourceImpl(wsService, dispatchers);
  }
}
