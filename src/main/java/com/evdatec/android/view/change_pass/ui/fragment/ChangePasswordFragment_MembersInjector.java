/*
 * Gives a ChangePasswordFragment its view model factory, reading it from the stored provider in
 * injectMembers or accepting a ready factory in the static setter.
 */
package com.evdatec.android.view.change_pass.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  /**
   * Stores the provider rather than its value, so a factory is fetched on every call to
   * injectMembers.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ChangePasswordFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChangePasswordFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ChangePasswordFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory must stay non-private; null passes through
    // and is stored.
    instance.viewModelFactory = viewModelFactory;
  }
}
