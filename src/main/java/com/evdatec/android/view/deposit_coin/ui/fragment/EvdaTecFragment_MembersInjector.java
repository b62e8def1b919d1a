/*
 * Sets an EvdaTecFragment's view model factory, reading it from a provider in injectMembers or
 * taking it directly in the static setter.
 */
package com.evdatec.android.view.deposit_coin.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvdaTecFragment_MembersInjector implements MembersInjector<EvdaTecFragment> {
  /**
   * Holds the provider, which is read again on every injectMembers call.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EvdaTecFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EvdaTecFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EvdaTecFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EvdaTecFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EvdaTecFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // A plain assignment that needs the field to be non-private; a null factory is kept without
    // complaint.
    instance.viewModelFactory = viewModelFactory;
  }
}
