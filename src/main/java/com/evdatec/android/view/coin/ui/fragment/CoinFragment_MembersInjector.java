/*
 * Puts a view model factory into a CoinFragment's field, from the stored provider or from the
 * static setter's argument.
 */
package com.evdatec.android.view.coin.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinFragment_MembersInjector implements MembersInjector<CoinFragment> {
  /**
   * The provider is read once per injectMembers call, not when this injector is built.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CoinFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CoinFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CoinFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CoinFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CoinFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Needs the fragment's viewModelFactory to be non-private for this direct write; a null
    // factory is stored without a check.
    instance.viewModelFactory = viewModelFactory;
  }
}
