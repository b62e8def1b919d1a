/*
 * Creates StakingRemoteDataSourceImpl objects from a socket service provider and a Dispatchers
 * provider. get() reads both providers on each call and hands the results to newInstance, so this
 * class holds no instance between calls.
 */
package com.evdatec.android.v2.api.socket.staking.data;

import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class StakingRemoteDataSourceImpl_Factory implements Factory<StakingRemoteDataSourceImpl> {
  private final Provider<WsServiceWithObserver> wsServiceProvider;
  private final Provider<Dispatchers> dispatchersProvider;

  public StakingRemoteDataSourceImpl_Factory(Provider<WsServiceWithObserver> wsServiceProvider, Provider<Dispatchers> dispatchersProvider) {
    this.wsServiceProvider = wsServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public StakingRemoteDataSourceImpl get() {
    // The providers resolve left to right, with the socket service first.
    return newInstance(wsServiceProvider.get(), dispatchersProvider.get());
  }

  /**
   * Unlike the mapper factory's shared holder, create() here allocates a new factory on each call.
   */
  public static StakingRemoteDataSourceImpl_Factory create(Provider<WsServiceWithObserver> wsServiceProvider, Provider<Dispatchers> dispatchersProvider) {
    return new StakingRemoteDataSourceImpl_Factory(wsServiceProvider, dispatchersProvider);
  }

  public static StakingRemoteDataSourceImpl newInstance(WsServiceWithObserver wsService, Dispatchers dispatchers) {
    return new StakingRemoteDataSourceImpl(wsService, dispatchers);
  }
}
