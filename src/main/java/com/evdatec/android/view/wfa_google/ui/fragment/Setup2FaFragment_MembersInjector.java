/*
 * Gives a Setup2FaFragment its viewModelFactory. The constructor and create just store the
 * provider. injectMembers takes one ViewModelProvider.Factory from it per call and passes it to
 * the static injectViewModelFactory, which writes it into the fragment's field.
 */
package com.evdatec.android.view.wfa_google.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Setup2FaFragment_MembersInjector implements MembersInjector<Setup2FaFragment> {
  /**
   * Final and set once; a new value is pulled from it on every injection, not stored here.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public Setup2FaFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<Setup2FaFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new Setup2FaFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Setup2FaFragment instance) {
    // Even a null result from the provider is forwarded and assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(Setup2FaFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Works directly on the field, so the field cannot be private in Setup2FaFragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
