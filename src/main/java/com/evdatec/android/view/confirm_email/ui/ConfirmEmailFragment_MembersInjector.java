/*
 * Supplies a ConfirmEmailFragment with its view model factory, taken from a provider in
 * injectMembers or passed directly to the static setter.
 */
package com.evdatec.android.view.confirm_email.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmEmailFragment_MembersInjector implements MembersInjector<ConfirmEmailFragment> {
  /**
   * Only the provider is kept, so each injection fetches the factory from it again.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ConfirmEmailFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConfirmEmailFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ConfirmEmailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConfirmEmailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ConfirmEmailFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // A direct field write that needs viewModelFactory to be non-private; a null argument is
    // written without a check.
    instance.viewModelFactory = viewModelFactory;
  }
}
