/*
 * Supplies a FiatCoinsListFragment with its ViewModelProvider.Factory. The provider given at
 * construction is read on every injectMembers call, and the result is written straight into the
 * fragment's viewModelFactory field.
 */
package com.evdatec.android.view.fiat_coins_list.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FiatCoinsListFragment_MembersInjector implements MembersInjector<FiatCoinsListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FiatCoinsListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FiatCoinsListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FiatCoinsListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FiatCoinsListFragment instance) {
    // get() runs on each injection, so a provider that returns fresh objects gives each fragment
    // its own factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FiatCoinsListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
