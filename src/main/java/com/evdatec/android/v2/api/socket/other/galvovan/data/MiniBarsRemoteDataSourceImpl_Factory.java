/*
 * Dagger factory for MiniBarsRemoteDataSourceImpl, the data source whose getMiniBars tags each
 * request with a random id and waits for the matching socket reply. It supplies the
 * WsServiceWithObserver and the dispatchers that method uses.
 */
package com.evdatec.android.v2.api.socket.other.galvovan.data;

import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class MiniBarsRemoteDataSourceImpl_Factory implements Factory<MiniBarsRemoteDataSourceImpl> {
  private final Provider<WsServiceWithObserver> wsServiceProvider;
  private final Provider<Dispatchers> dispatchersProvider;

  public MiniBarsRemoteDataSourceImpl_Factory(Provider<WsServiceWithObserver> wsServiceProvider, Provider<Dispatchers> dispatchersProvider) {
    this.wsServiceProvider = wsServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Resolves both providers and constructs a new data source on every call. Requests from separate
   * instances do not claim each other's replies, because each instance matches replies by its own
   * random request ids.
   */
  @Override
  public MiniBarsRemoteDataSourceImpl get() {
    return newInstance(wsServiceProvider.get(), dispatchersProvider.get());
  }

  public static MiniBarsRemoteDataSourceImpl_Factory create(Provider<WsServiceWithObserver> wsServiceProvider, Provider<Dispatchers> dispatchersProvider) {
    return new MiniBarsRemoteDataSourceImpl_Factory(wsServiceProvider, dispatchersProvider);
  }

  /**
   * Static constructor path used by get.
   */
  public static MiniBarsRemoteDataSourceImpl newInstance(WsServiceWithObserver wsService, Dispatchers dispatchers) {
    return new MiniBarsRemoteDataSourceImpl(wsService, dispatchers);
  }
}
