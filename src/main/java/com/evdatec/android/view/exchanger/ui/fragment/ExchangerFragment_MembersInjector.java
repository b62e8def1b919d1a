/*
 * Fills an ExchangerFragment's view model factory field, either from the stored provider in
 * injectMembers or directly through the static setter.
 */
package com.evdatec.android.view.exchanger.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangerFragment_MembersInjector implements MembersInjector<ExchangerFragment> {
  /**
   * Only the provider is held, and a factory is fetched from it on each injection.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ExchangerFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ExchangerFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ExchangerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ExchangerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ExchangerFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, so viewModelFactory must not be private in the fragment; a null
    // factory is not rejected.
    instance.viewModelFactory = viewModelFactory;
  }
}
