/*
 * Fills a CountryFragment's view model factory field, either from the stored provider in
 * injectMembers or from the static setter's argument.
 */
package com.evdatec.android.view.country.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountryFragment_MembersInjector implements MembersInjector<CountryFragment> {
  /**
   * The provider is kept, and each call to injectMembers asks it for the factory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CountryFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CountryFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CountryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CountryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CountryFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so it cannot be private in the fragment; null is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
