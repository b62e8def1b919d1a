package com.evdatec.android.view.wfa_email_check_code.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Single-field injector for TortaTraCheckCodeFragment. Only viewModelFactory is written; the rest
 * of the fragment is untouched.
 */
public final class TortaTraCheckCodeFragment_MembersInjector implements MembersInjector<TortaTraCheckCodeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TortaTraCheckCodeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TortaTraCheckCodeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TortaTraCheckCodeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TortaTraCheckCodeFragment instance) {
    // Nothing checks the provider's result for null, so a null factory is stored as is.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the given object in place, so the fragment holds the very factory the caller passed.
   */
  public static void injectViewModelFactory(TortaTraCheckCodeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
