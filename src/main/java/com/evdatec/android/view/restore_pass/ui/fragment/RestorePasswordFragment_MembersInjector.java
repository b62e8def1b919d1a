/*
 * Dagger MembersInjector for RestorePasswordFragment. It holds a provider of
 * ViewModelProvider.Factory; on each injectMembers call it asks the provider for one and assigns
 * it to the fragment's viewModelFactory field.
 */
package com.evdatec.android.view.restore_pass.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestorePasswordFragment_MembersInjector implements MembersInjector<RestorePasswordFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RestorePasswordFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RestorePasswordFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RestorePasswordFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RestorePasswordFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the factory can be written without an injector instance. It assigns the field
   * directly, so that field must be visible from this package.
   */
  public static void injectViewModelFactory(RestorePasswordFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
