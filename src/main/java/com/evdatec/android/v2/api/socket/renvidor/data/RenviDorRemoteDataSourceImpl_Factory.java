/*
 * Creates RenviDorRemoteDataSourceImpl objects from a socket service provider and a Dispatchers
 * provider. Each get() resolves both providers and calls newInstance, which invokes the
 * constructor, so this class never reuses an instance. create() also returns a new factory on
 * every call.
 */
package com.evdatec.android.v2.api.socket.renvidor.data;

import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class RenviDorRemoteDataSourceImpl_Factory implements Factory<RenviDorRemoteDataSourceImpl> {
  private final Provider<WsServiceWithObserver> wsServiceProvider;
  private final Provider<Dispatchers> dispatchersProvider;

  public RenviDorRemoteDataSourceImpl_Factory(Provider<WsServiceWithObserver> wsServiceProvider, Provider<Dispatchers> dispatchersProvider) {
    this.wsServiceProvider = wsServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RenviDorRemoteDataSourceImpl get() {
    return newInstance(wsServiceProvider.get(), dispatchersProvider.get());
  }

  public static RenviDorRemoteDataSourceImpl_Factory create(Provider<WsServiceWithObserver> wsServiceProvider, Provider<Dispatchers> dispatchersProvider) {
    return new RenviDorRemoteDataSourceImpl_Factory(wsServiceProvider, dispatchersProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand; get() routes through this
   * method too.
   */
  public static RenviDorRemoteDataSourceImpl newInstance(WsServiceWithObserver wsService, Dispatchers dispatchers) {
    return new RenviDorRemoteDataSourceImpl(wsService, dispatchers);
  }
}
