/*
 * Fills the viewModelFactory field of a WalletFragment for Dagger. The provider passed to the
 * constructor or to create is kept. injectMembers pulls one factory from it per call and delegates
 * to the static injectViewModelFactory, which is the only place the field is written.
 */
package com.evdatec.android.view.wallet.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletFragment_MembersInjector implements MembersInjector<WalletFragment> {
  /**
   * Set in the constructor only and read once per injection, never cached.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WalletFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WalletFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WalletFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WalletFragment instance) {
    // Whatever the provider returns, null included, is passed on unchecked.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WalletFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment, so calling it twice leaves the fragment with the second factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
