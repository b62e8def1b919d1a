/*
 * Assembles CountryPresenter instances from a Router, a CountryRepository and a MutableSharedFlow
 * of Country. create() and the constructor store the three providers. get() resolves them in order
 * and passes them to newInstance, which builds a new presenter on each call.
 */
package com.evdatec.android.presentation.country;

import com.evdatec.android.v2.api.rest.country.model.Country;
import com.evdatec.android.v2.api.rest.country.repository.CountryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.terrakok.cicerone.Router;

public final class CountryPresenter_Factory implements Factory<CountryPresenter> {
  private final Provider<Router> routerProvider;
  private final Provider<CountryRepository> countryRepositoryProvider;
  /**
   * A MutableSharedFlow holds no current value. Whether a late collector sees earlier countries
   * depends on the replay setting chosen where the flow is created.
   */
  private final Provider<MutableSharedFlow<Country>> countryBusProvider;

  public CountryPresenter_Factory(Provider<Router> routerProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<MutableSharedFlow<Country>> countryBusProvider) {
    this.routerProvider = routerProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.countryBusProvider = countryBusProvider;
  }

  @Override
  public CountryPresenter get() {
    // If any provider throws, get() fails before a presenter is constructed.
    return newInstance(routerProvider.get(), countryRepositoryProvider.get(), countryBusProvider.get());
  }

  public static CountryPresenter_Factory create(Provider<Router> routerProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<MutableSharedFlow<Country>> countryBusProvider) {
    return new CountryPresenter_Factory(routerProvider, countryRepositoryProvider, countryBusProvider);
  }

  public static CountryPresenter newInstance(Router router, CountryRepository countryRepository, MutableSharedFlow<Country> countryBus) {
    return new CountryPresenter(router, countryRepository, countryBus);
  }
}
