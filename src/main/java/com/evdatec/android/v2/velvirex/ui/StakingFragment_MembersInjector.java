/*
 * Dagger members injector for StakingFragment. injectMembers takes a ViewModelProvider.Factory
 * from its provider and writes it into the fragment's viewModelFactory field.
 */
package com.evdatec.android.v2.velvirex.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StakingFragment_MembersInjector implements MembersInjector<StakingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StakingFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StakingFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StakingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StakingFragment instance) {
    // The provider is asked again on each injection; any sharing comes from its binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StakingFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field assignment, so the field must stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
