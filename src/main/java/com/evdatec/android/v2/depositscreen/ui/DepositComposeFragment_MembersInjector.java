/*
 * Sets the viewModelFactory field of a DepositComposeFragment. injectMembers gets a
 * ViewModelProvider.Factory from the held provider and passes it to injectViewModelFactory, which
 * is static so callers can also set the field with a factory they already have.
 */
package com.evdatec.android.v2.depositscreen.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepositComposeFragment_MembersInjector implements MembersInjector<DepositComposeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DepositComposeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DepositComposeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DepositComposeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DepositComposeFragment instance) {
    // The provider is called once per injection, so each call may assign a different factory
    // object.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DepositComposeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly, so it must stay visible to this class; until injection runs,
    // it keeps whatever value the fragment gave it.
    instance.viewModelFactory = viewModelFactory;
  }
}
