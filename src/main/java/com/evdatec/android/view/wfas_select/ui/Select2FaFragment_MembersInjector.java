/*
 * Populates the viewModelFactory field of a Select2FaFragment for Dagger. A provider is captured
 * by the constructor or create. injectMembers asks it for one factory per call and delegates the
 * write to the static injectViewModelFactory, which can also be used without a provider.
 */
package com.evdatec.android.view.wfas_select.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Select2FaFragment_MembersInjector implements MembersInjector<Select2FaFragment> {
  /**
   * Kept for the injector's lifetime and queried only during injectMembers.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public Select2FaFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Select2FaFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new Select2FaFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Select2FaFragment instance) {
    // The provider's result goes through without any null check.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(Select2FaFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A second call replaces whatever factory the fragment held before.
    instance.viewModelFactory = viewModelFactory;
  }
}
