/*
 * Dagger factory for MosaicRemoteDataSourceImpl, wiring in the WsServiceWithObserver socket
 * service and the coroutine dispatchers from providers stored by create.
 */
package com.evdatec.android.v2.api.socket.mosaic.data;

import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class MosaicRemoteDataSourceImpl_Factory implements Factory<MosaicRemoteDataSourceImpl> {
  private final Provider<WsServiceWithObserver> wsServiceProvider;
  private final Provider<Dispatchers> dispatchersProvider;

  public MosaicRemoteDataSourceImpl_Factory(Provider<WsServiceWithObserver> wsServiceProvider, Provider<Dispatchers> dispatchersProvider) {
    this.wsServiceProvider = wsServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Each call resolves both providers and returns a newly constructed data source. How many data
   * sources share one socket service is decided by that provider's scope.
   */
  @Override
  public MosaicRemoteDataSourceImpl get() {
    return newInstance(wsServiceProvider.get(), dispatchersProvider.get());
  }

  public static MosaicRemoteDataSourceImpl_Factory create(Provider<WsServiceWithObserver> wsServiceProvider, Provider<Dispatchers> dispatchersProvider) {
    return new MosaicRemoteDataSourceImpl_Factory(wsServiceProvider, dispatchersProvider);
  }

  /**
   * Static construction path that get uses and that callers with ready dependencies can use
   * directly.
   */
  public static MosaicRemoteDataSourceImpl newInstance(WsServiceWithObserver wsService, Dispatchers dispatchers) {
    return new MosaicRemoteDataSourceImpl(wsService, dispatchers);
  }
}
