/*
 * Dagger members injector for ExchangeRPFragment. It holds one provider of
 * ViewModelProvider.Factory. injectMembers takes a factory from that provider and stores it in the
 * fragment's viewModelFactory field.
 */
package com.evdatec.android.v2.exchangepointssreen.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeRPFragment_MembersInjector implements MembersInjector<ExchangeRPFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ExchangeRPFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ExchangeRPFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ExchangeRPFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ExchangeRPFragment instance) {
    // get is called again on every injection, so whether fragments share a factory depends on how
    // the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ExchangeRPFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // This assigns the field directly from another class, so viewModelFactory must stay visible to
    // this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
