/*
 * Injector for SignInWithEmailFragment with a single dependency. injectMembers reads the stored
 * Provider of ViewModelProvider.Factory, and the static helper writes the value straight into the
 * fragment's viewModelFactory field.
 */
package com.evdatec.android.view.sign_in_with_email.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInWithEmailFragment_MembersInjector implements MembersInjector<SignInWithEmailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The provider is kept unresolved here; nothing is fetched until injectMembers runs.
   */
  public SignInWithEmailFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SignInWithEmailFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SignInWithEmailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignInWithEmailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Overwrites any factory already held in the field.
   */
  public static void injectViewModelFactory(SignInWithEmailFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
