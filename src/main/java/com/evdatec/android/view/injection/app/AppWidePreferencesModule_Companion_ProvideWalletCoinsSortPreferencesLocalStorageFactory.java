/*
 * Supplies a SimpleLocalStorage of SortType by resolving a Context and a PreferencesProvider, held
 * in contextProvider and preferencesProvierProvider, and handing them to
 * AppWidePreferencesModule.Companion. Construction only stores the providers. Every get call
 * resolves both again and calls the static helper, which performs the module call and the null
 * check.
 */
package com.evdatec.android.view.injection.app;

import android.content.Context;

import com.chibatching.kotpref.PreferencesProvider;
import com.evdatec.android.cache.base.SimpleLocalStorage;
import com.evdatec.android.view.sort.model.SortType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppWidePreferencesModule_Companion_ProvideWalletCoinsSortPreferencesLocalStorageFactory implements Factory<SimpleLocalStorage<SortType>> {
  private final Provider<Context> contextProvider;

  /**
   * Queried on each get call. The resolved PreferencesProvider is passed on as the
   * preferencesProvier argument of the module method.
   */
  private final Provider<PreferencesProvider> preferencesProvierProvider;

  public AppWidePreferencesModule_Companion_ProvideWalletCoinsSortPreferencesLocalStorageFactory(
      Provider<Context> contextProvider,
      Provider<PreferencesProvider> preferencesProvierProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvierProvider = preferencesProvierProvider;
  }

  @Override
  public SimpleLocalStorage<SortType> get() {
    // Arguments resolve left to right, Context first. An exception from either provider propagates
    // out of get unchanged, and this factory keeps no earlier result to fall back on.
    return provideWalletCoinsSortPreferencesLocalStorage(contextProvider.get(), preferencesProvierProvider.get());
  }

  public static AppWidePreferencesModule_Companion_ProvideWalletCoinsSortPreferencesLocalStorageFactory create(
      Provider<Context> contextProvider,
      Provider<PreferencesProvider> preferencesProvierProvider) {
    return new AppWidePreferencesModule_Companion_ProvideWalletCoinsSortPreferencesLocalStorageFactory(contextProvider, preferencesProvierProvider);
  }

  /**
   * Can be called directly with ready arguments, bypassing the providers. A null return from the
   * companion method becomes a NullPointerException via checkNotNullFromProvides.
   */
  public static SimpleLocalStorage<SortType> provideWalletCoinsSortPreferencesLocalStorage(
      Context context, PreferencesProvider preferencesProvier) {
    return Preconditions.checkNotNullFromProvides(AppWidePreferencesModule.Companion.provideWalletCoinsSortPreferencesLocalStorage(context, preferencesProvier));
  }
}
