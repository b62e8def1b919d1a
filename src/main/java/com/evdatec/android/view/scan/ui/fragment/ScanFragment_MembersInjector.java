/*
 * Sets ScanFragment's viewModelFactory field from a stored provider; create and the constructor
 * differ only in that create returns the MembersInjector interface type.
 */
package com.evdatec.android.view.scan.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanFragment_MembersInjector implements MembersInjector<ScanFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ScanFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ScanFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ScanFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ScanFragment instance) {
    // The provider is asked anew on every injectMembers call; whether the same factory comes back
    // each time is up to that provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ScanFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
