/*
 * Supplies ClearableLocalUserPreferences by calling the static
 * provideClearableLocalUserPreferences on AppWidePreferencesModule itself rather than on its
 * companion object. It feeds that method a Context and a PreferencesProvider resolved from stored
 * providers. Each get call repeats the resolution and passes the result through a null check.
 */
package com.evdatec.android.view.injection.app;

import android.content.Context;

import com.chibatching.kotpref.PreferencesProvider;
import com.evdatec.android.cache.base.ClearableLocalUserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppWidePreferencesModule_ProvideClearableLocalUserPreferencesFactory implements Factory<ClearableLocalUserPreferences> {
  private final Provider<Context> contextProvider;

  /**
   * Resolved only inside get. Holding the provider rather than the value means construction needs
   * no PreferencesProvider yet.
   */
  private final Provider<PreferencesProvider> preferencesProvider;

  public AppWidePreferencesModule_ProvideClearableLocalUserPreferencesFactory(
      Provider<Context> contextProvider, Provider<PreferencesProvider> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ClearableLocalUserPreferences get() {
    // The Context is resolved before the PreferencesProvider. If either lookup throws, the module
    // method is skipped. No result is memoised, so repeated get calls reach the module repeatedly.
    return provideClearableLocalUserPreferences(contextProvider.get(), preferencesProvider.get());
  }

  public static AppWidePreferencesModule_ProvideClearableLocalUserPreferencesFactory create(
      Provider<Context> contextProvider, Provider<PreferencesProvider> preferencesProvider) {
    return new AppWidePreferencesModule_ProvideClearableLocalUserPreferencesFactory(contextProvider, preferencesProvider);
  }

  /**
   * checkNotNullFromProvides turns a null return from the module into a NullPointerException at
   * this point rather than later at the caller.
   */
  public static ClearableLocalUserPreferences provideClearableLocalUserPreferences(
      Context context, PreferencesProvider preferencesProvider) {
    return Preconditions.checkNotNullFromProvides(AppWidePreferencesModule.provideClearableLocalUserPreferences(context, preferencesProvider));
  }
}
