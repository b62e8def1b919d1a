/*
 * Injects the ViewModelProvider.Factory into a WalletDemoScreenFragment. injectMembers reads the
 * provider once per call and passes the result to injectViewModelFactory, which writes it into the
 * fragment's field, and that static setter can also be used on its own.
 */
package com.evdatec.android.v2.walletdemoscreen.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletDemoScreenFragment_MembersInjector implements MembersInjector<WalletDemoScreenFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WalletDemoScreenFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WalletDemoScreenFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WalletDemoScreenFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WalletDemoScreenFragment instance) {
    // Nothing here checks for a null instance, so a null fragment fails with a
    // NullPointerException inside the setter.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WalletDemoScreenFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
