/*
 * Fills the injectable fields of an AppearanceFragment that already exists, rather than
 * constructing it. The two fields are a ViewModelProvider.Factory and a MutableStateFlow<Boolean>
 * named demoBus. injectMembers resolves each provider and writes the field through the static
 * inject methods. Those methods assign the fields directly, so the fragment must expose both
 * fields as non-private.
 */
package com.evdatec.android.v2.appearancescreen.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AppearanceFragment_MembersInjector implements MembersInjector<AppearanceFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<MutableStateFlow<Boolean>> demoBusProvider;

  public AppearanceFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<MutableStateFlow<Boolean>> demoBusProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.demoBusProvider = demoBusProvider;
  }

  public static MembersInjector<AppearanceFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<MutableStateFlow<Boolean>> demoBusProvider) {
    return new AppearanceFragment_MembersInjector(viewModelFactoryProvider, demoBusProvider);
  }

  @Override
  public void injectMembers(AppearanceFragment instance) {
    // The view model factory is set before demoBus. Each call to injectMembers reads both
    // providers afresh and overwrites the earlier values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDemoBus(instance, demoBusProvider.get());
  }

  public static void injectViewModelFactory(AppearanceFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the flow reference exactly as given, so the fragment observes and writes the same flow
   * object the provider returned.
   */
  public static void injectDemoBus(AppearanceFragment instance, MutableStateFlow<Boolean> demoBus) {
    instance.demoBus = demoBus;
  }
}
