/*
 * Gives a DepositListFragment its view model factory, reading it from the stored provider in
 * injectMembers or accepting one directly in the static setter.
 */
package com.evdatec.android.view.deposit_list.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositListFragment_MembersInjector implements MembersInjector<DepositListFragment> {
  /**
   * Stores the provider itself, so each injection fetches a factory from it again.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DepositListFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DepositListFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DepositListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DepositListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DepositListFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, which requires viewModelFactory to be non-private; a null
    // factory is written unchecked.
    instance.viewModelFactory = viewModelFactory;
  }
}
