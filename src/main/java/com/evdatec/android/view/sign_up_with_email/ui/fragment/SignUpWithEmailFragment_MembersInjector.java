/*
 * Supplies SignUpWithEmailFragment's one injected dependency. injectMembers takes a
 * ViewModelProvider.Factory from the provider passed to the constructor or create and stores it in
 * the fragment's viewModelFactory field.
 */
package com.evdatec.android.view.sign_up_with_email.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpWithEmailFragment_MembersInjector implements MembersInjector<SignUpWithEmailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SignUpWithEmailFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SignUpWithEmailFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SignUpWithEmailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignUpWithEmailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so callers may set the factory on a fragment without going through
   * injectMembers or the provider.
   */
  public static void injectViewModelFactory(SignUpWithEmailFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
