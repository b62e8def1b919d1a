/*
 * Sets the viewModelFactory field of a VerificationCodeFragment as a Dagger members injector. The
 * constructor or create stores a provider of ViewModelProvider.Factory. Each injectMembers call
 * asks that provider for a factory and hands it to the static injectViewModelFactory, which does
 * the assignment and can also be called with a ready factory.
 */
package com.evdatec.android.view.verification_code.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationCodeFragment_MembersInjector implements MembersInjector<VerificationCodeFragment> {
  /**
   * Stored once and never replaced; it is queried on each injectMembers call, so the fragment gets
   * whatever the provider returns at that moment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VerificationCodeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VerificationCodeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VerificationCodeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VerificationCodeFragment instance) {
    // No null check is made, so a null from the provider is written to the field as is.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VerificationCodeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, so viewModelFactory must not be private and must be reachable from
    // this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
