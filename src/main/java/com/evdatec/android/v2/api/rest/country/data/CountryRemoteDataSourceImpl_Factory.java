/*
 * Builds CountryRemoteDataSourceImpl for Dagger from a CountryService and the kotlinx Dispatchers
 * holder. get resolves the service first, then the dispatchers, and passes both to newInstance,
 * which calls the constructor, so each get returns a new data source.
 */
package com.evdatec.android.v2.api.rest.country.data;

import com.evdatec.android.v2.api.rest.country.service.CountryService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class CountryRemoteDataSourceImpl_Factory implements Factory<CountryRemoteDataSourceImpl> {
  private final Provider<CountryService> countryServiceProvider;
  private final Provider<Dispatchers> dispatchersProvider;

  public CountryRemoteDataSourceImpl_Factory(Provider<CountryService> countryServiceProvider, Provider<Dispatchers> dispatchersProvider) {
    this.countryServiceProvider = countryServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CountryRemoteDataSourceImpl get() {
    // Both providers are called again on every get; nothing is stored between calls.
    return newInstance(countryServiceProvider.get(), dispatchersProvider.get());
  }

  public static CountryRemoteDataSourceImpl_Factory create(Provider<CountryService> countryServiceProvider, Provider<Dispatchers> dispatchersProvider) {
    return new CountryRemoteDataSourceImpl_Factory(countryServiceProvider, dispatchersProvider);
  }

  /**
   * Builds the data source directly when both values are already resolved.
   */
  public static CountryRemoteDataSourceImpl newInstance(CountryService countryService, Dispatchers dispatchers) {
    return new CountryRemoteDataSourceImpl(countryService, dispatchers);
  }
}
