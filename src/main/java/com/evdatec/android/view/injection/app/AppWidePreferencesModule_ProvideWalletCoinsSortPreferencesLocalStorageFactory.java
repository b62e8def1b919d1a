/*
 * Supplies a SimpleLocalStorage of SortType by calling the static
 * provideWalletCoinsSortPreferencesLocalStorage declared on AppWidePreferencesModule itself. It
 * resolves a Context and a PreferencesProvider, the latter from preferencesProvierProvider, on
 * each get call. The shared static helper performs the module call and rejects a null result.
 */
package com.evdatec.android.view.injection.app;

import android.content.Context;

import com.chibatching.kotpref.PreferencesProvider;
import com.evdatec.android.cache.base.SimpleLocalStorage;
import com.evdatec.android.view.sort.model.SortType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppWidePreferencesModule_ProvideWalletCoinsSortPreferencesLocalStorageFactory implements Factory<SimpleLocalStorage<SortType>> {
  private final Provider<Context> contextProvider;

  /**
   * Queried on every get call. Its value becomes the preferencesProvier argument of the module
   * method.
   */
  private final Provider<PreferencesProvider> preferencesProvierProvider;

  public AppWidePreferencesModule_ProvideWalletCoinsSortPreferencesLocalStorageFactory(
      Provider<Context> contextProvider,
      Provider<PreferencesProvider> preferencesProvierProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvierProvider = preferencesProvierProvider;
  }

  @Override
  public SimpleLocalStorage<SortType> get() {
    // The Context is resolved first, then the PreferencesProvider. An exception from either
    // propagates unchanged, and no earlier storage is retained to return instead.
    return provideWalletCoinsSortPreferencesLocalStorage(contextProvider.get(), preferencesProvierProvider.get());
  }

  public static AppWidePreferencesModule_ProvideWalletCoinsSortPreferencesLocalStorageFactory create(
      Provider<Context> contextProvider,
      Provider<PreferencesProvider> preferencesProvierProvider) {
    return new AppWidePreferencesModule_ProvideWalletCoinsSortPreferencesLocalStorageFactory(contextProvider, preferencesProvierProvider);
  }

  /**
   * A null return from the module method becomes a NullPointerException through
   * checkNotNullFromProvides, so callers never receive null storage.
   */
  public static SimpleLocalStorage<SortType> provideWalletCoinsSortPreferencesLocalStorage(
      Context context, PreferencesProvider preferencesProvier) {
    return Preconditions.checkNotNullFromProvides(AppWidePreferencesModule.provideWalletCoinsSortPreferencesLocalStorage(context, preferencesProvier));
  }
}
