/*
 * Assigns the view model factory of an existing PinCodeFragment from a single stored provider,
 * which is read once per injectMembers call.
 */
package com.evdatec.android.view.pincode.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinCodeFragment_MembersInjector implements MembersInjector<PinCodeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PinCodeFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PinCodeFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PinCodeFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * With only one field there is no partial state: a throwing provider leaves the field untouched.
   */
  @Override
  public void injectMembers(PinCodeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Can be called alone to set the factory without a provider.
   */
  public static void injectViewModelFactory(PinCodeFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
