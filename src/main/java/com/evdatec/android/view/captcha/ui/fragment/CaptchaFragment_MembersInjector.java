/*
 * Sets the view model factory on a CaptchaFragment, reading it from a provider in injectMembers or
 * taking it directly in the static setter.
 */
package com.evdatec.android.view.captcha.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaptchaFragment_MembersInjector implements MembersInjector<CaptchaFragment> {
  /**
   * Holds the source of the factory, and the provider is read again on each injectMembers call.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CaptchaFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CaptchaFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CaptchaFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CaptchaFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CaptchaFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // A direct assignment, so the field must not be private; a null factory is not rejected.
    instance.viewModelFactory = viewModelFactory;
  }
}
