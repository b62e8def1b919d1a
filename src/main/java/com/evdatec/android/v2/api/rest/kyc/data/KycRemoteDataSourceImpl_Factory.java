/*
 * Builds KycRemoteDataSourceImpl for Dagger from a KycService and the Dispatchers holder. get
 * calls the service provider, then the dispatcher provider, and passes both to newInstance, which
 * calls the constructor, so each get yields a new data source.
 */
package com.evdatec.android.v2.api.rest.kyc.data;

import com.evdatec.android.v2.api.rest.kyc.service.KycService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class KycRemoteDataSourceImpl_Factory implements Factory<KycRemoteDataSourceImpl> {
  private final Provider<KycService> serviceProvider;
  private final Provider<Dispatchers> dispatcherProvider;

  public KycRemoteDataSourceImpl_Factory(Provider<KycService> serviceProvider, Provider<Dispatchers> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public KycRemoteDataSourceImpl get() {
    // Nothing is cached; both providers are asked again on every call.
    return newInstance(serviceProvider.get(), dispatcherProvider.get());
  }

  /**
   * Returns a new factory on each call.
   */
  public static KycRemoteDataSourceImpl_Factory create(Provider<KycService> serviceProvider, Provider<Dispatchers> dispatcherProvider) {
    return new KycRemoteDataSourceImpl_Factory(serviceProvider, dispatcherProvider);
  }

  public static KycRemoteDataSourceImpl newInstance(KycService service, Dispatchers dispatcher) {
    return new KycRemoteDataSourceImpl(service, dispatcher);
  }
}
