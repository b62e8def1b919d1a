/*
 * Dagger factory that assembles PushRemoteDataSourceImpl from a PushService provider and a
 * Dispatchers provider, querying both on each get() and passing them in that order.
 */
package com.evdatec.android.v2.api.rest.push.data;

import com.evdatec.android.v2.api.rest.push.service.PushService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class PushRemoteDataSourceImpl_Factory implements Factory<PushRemoteDataSourceImpl> {
  private final Provider<PushService> serviceProvider;
  private final Provider<Dispatchers> dispatcherProvider;

  public PushRemoteDataSourceImpl_Factory(Provider<PushService> serviceProvider, Provider<Dispatchers> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PushRemoteDataSourceImpl get() {
    // Each call returns a new PushRemoteDataSourceImpl. Unlike the no-argument factories, create()
    // also returns a new factory each time rather than one shared instance.
    return newInstance(serviceProvider.get(), dispatcherProvider.get());
  }

  public static PushRemoteDataSourceImpl_Factory create(Provider<PushService> serviceProvider, Provider<Dispatchers> dispatcherProvider) {
    return new PushRemoteDataSourceImpl_Factory(serviceProvider, dispatcherProvider);
  }

  public static PushRemoteDataSourceImpl newInstance(PushService service, Dispatchers dispatcher) {
    return new PushRemoteDataSourceImpl(service, dispatcher);
  }
}
