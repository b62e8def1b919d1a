/*
 * Dagger MembersInjector for SignUpUpdateProfileFragment. create wraps a Provider of
 * ViewModelProvider.Factory, and injectMembers resolves it once per call and passes the result to
 * injectViewModelFactory, which assigns the fragment's viewModelFactory field.
 */
package com.evdatec.android.view.sign_up_update_profile.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpUpdateProfileFragment_MembersInjector implements MembersInjector<SignUpUpdateProfileFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SignUpUpdateProfileFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SignUpUpdateProfileFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SignUpUpdateProfileFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignUpUpdateProfileFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The assignment is direct; the field is neither read nor checked before being replaced.
   */
  public static void injectViewModelFactory(SignUpUpdateProfileFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
