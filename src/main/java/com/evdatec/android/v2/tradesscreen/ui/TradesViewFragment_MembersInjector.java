/*
 * Supplies a TradesViewFragment with its ViewModelProvider.Factory: injectMembers asks the single
 * provider for a value on each call and hands it to injectViewModelFactory, which assigns it to
 * the fragment's viewModelFactory field.
 */
package com.evdatec.android.v2.tradesscreen.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradesViewFragment_MembersInjector implements MembersInjector<TradesViewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TradesViewFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TradesViewFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TradesViewFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TradesViewFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TradesViewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment needs the field to be visible from this package, and a null factory is
    // stored without any check.
    instance.viewModelFactory = viewModelFactory;
  }
}
