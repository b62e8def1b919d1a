/*
 * Dagger members injector for RewardPointsFragment. On injectMembers, it takes one
 * ViewModelProvider.Factory from its provider and stores it in the fragment's viewModelFactory
 * field.
 */
package com.evdatec.android.v2.rpscreen.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardPointsFragment_MembersInjector implements MembersInjector<RewardPointsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RewardPointsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RewardPointsFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RewardPointsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RewardPointsFragment instance) {
    // A new get is made on each injection, so whether instances are shared is decided by the
    // provider's binding, not here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RewardPointsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // This writes the field directly, so viewModelFactory must stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
