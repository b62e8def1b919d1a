/*
 * Injects a KycLimitFragment by assigning the ViewModelProvider.Factory from its provider straight
 * to the fragment's viewModelFactory field, so that field cannot be private.
 */
package com.evdatec.android.view.kyc.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KycLimitFragment_MembersInjector implements MembersInjector<KycLimitFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public KycLimitFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<KycLimitFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new KycLimitFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(KycLimitFragment instance) {
    // The factory is fetched at injection time; calling injectMembers again replaces the field
    // with whatever the provider returns then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(KycLimitFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
