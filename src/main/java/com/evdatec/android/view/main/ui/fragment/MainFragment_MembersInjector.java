/*
 * Fills three fields of a MainFragment that already exists: the view model factory, the shared
 * preferences and the Boolean state flow named demoBus. create and the constructor only keep the
 * providers. Values are fetched only when injectMembers runs, with one get per provider on each
 * call, and each value is handed to its static inject method, which assigns the field directly.
 */
package com.evdatec.android.view.main.ui.fragment;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<MutableStateFlow<Boolean>> demoBusProvider;

  public MainFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<MutableStateFlow<Boolean>> demoBusProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.demoBusProvider = demoBusProvider;
  }

  public static MembersInjector<MainFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<MutableStateFlow<Boolean>> demoBusProvider) {
    return new MainFragment_MembersInjector(viewModelFactoryProvider, sharedPreferencesProvider, demoBusProvider);
  }

  /**
   * Fields are written in the listed order. If a provider throws, the fields before it are already
   * set and the rest keep their old values.
   */
  @Override
  public void injectMembers(MainFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectDemoBus(instance, demoBusProvider.get());
  }

  /**
   * Static, so a caller holding a value can set this one field without a provider.
   */
  public static void injectViewModelFactory(MainFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPreferences(MainFragment instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectDemoBus(MainFragment instance, MutableStateFlow<Boolean> demoBus) {
    instance.demoBus = demoBus;
  }
}
