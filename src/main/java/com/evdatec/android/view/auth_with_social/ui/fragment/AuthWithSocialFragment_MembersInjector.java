/*
 * Injects a view model factory into an AuthWithSocialFragment, either through injectMembers with a
 * provider or through the static setter with a factory already in hand.
 */
package com.evdatec.android.view.auth_with_social.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthWithSocialFragment_MembersInjector implements MembersInjector<AuthWithSocialFragment> {
  /**
   * Only the provider is held, so each call to injectMembers reads a factory from it afresh.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AuthWithSocialFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AuthWithSocialFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AuthWithSocialFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AuthWithSocialFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AuthWithSocialFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // A plain field write from another class, so the fragment's viewModelFactory must not be
    // private, and a null factory is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
