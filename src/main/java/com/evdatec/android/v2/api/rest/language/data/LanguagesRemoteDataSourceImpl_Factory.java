/*
 * Builds LanguagesRemoteDataSourceImpl for Dagger from a LanguageService and the Dispatchers
 * holder. get asks the service provider first, then the dispatcher provider, and passes both
 * values to newInstance, which calls the constructor, so each get returns a new data source.
 */
package com.evdatec.android.v2.api.rest.language.data;

import com.evdatec.android.v2.api.rest.language.service.LanguageService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class LanguagesRemoteDataSourceImpl_Factory implements Factory<LanguagesRemoteDataSourceImpl> {
  private final Provider<LanguageService> serviceProvider;
  private final Provider<Dispatchers> dispatcherProvider;

  public LanguagesRemoteDataSourceImpl_Factory(Provider<LanguageService> serviceProvider, Provider<Dispatchers> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LanguagesRemoteDataSourceImpl get() {
    // Both providers are called again each time; no instance is kept between calls.
    return newInstance(serviceProvider.get(), dispatcherProvider.get());
  }

  public static LanguagesRemoteDataSourceImpl_Factory create(Provider<LanguageService> serviceProvider, Provider<Dispatchers> dispatcherProvider) {
    return new LanguagesRemoteDataSourceImpl_Factory(serviceProvider, dispatcherProvider);
  }

  public static LanguagesRemoteDataSourceImpl newInstance(LanguageService service, Dispatchers dispatcher) {
    // Builds the data source directly from values that are already resolved.
    return new LanguagesRemoteDataSourceImpl(service, dispatcher);
  }
}
