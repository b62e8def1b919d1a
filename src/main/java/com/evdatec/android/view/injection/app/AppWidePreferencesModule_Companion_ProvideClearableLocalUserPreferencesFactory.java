/*
 * Supplies ClearableLocalUserPreferences by resolving a Context and a PreferencesProvider from the
 * two stored providers and handing both to the provide method on
 * AppWidePreferencesModule.Companion. The constructor or create stores the providers. Each get
 * call resolves them again and goes through the static helper, which adds a null check.
 */
package com.evdatec.android.view.injection.app;

import android.content.Context;

import com.chibatching.kotpref.PreferencesProvider;
import com.evdatec.android.cache.base.ClearableLocalUserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppWidePreferencesModule_Companion_ProvideClearableLocalUserPreferencesFactory implements Factory<ClearableLocalUserPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  public AppWidePreferencesModule_Companion_ProvideClearableLocalUserPreferencesFactory(
      Provider<Context> contextProvider, Provider<PreferencesProvider> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ClearableLocalUserPreferences get() {
    // Java evaluates arguments left to right, so the Context is resolved before the
    // PreferencesProvider. If either provider throws, the module method is never reached. Nothing
    // is cached here, so every call reaches the module again.
    return provideClearableLocalUserPreferences(contextProvider.get(), preferencesProvider.get());
  }

  public static AppWidePreferencesModule_Companion_ProvideClearableLocalUserPreferencesFactory create(
      Provider<Context> contextProvider, Provider<PreferencesProvider> preferencesProvider) {
    return new AppWidePreferencesModule_Companion_ProvideClearableLocalUserPreferencesFactory(contextProvider, preferencesProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
   * so a null preferences object never reaches callers.
   */
  public static ClearableLocalUserPreferences provideClearableLocalUserPreferences(
      Context context, PreferencesProvider preferencesProvider) {
    return Preconditions.checkNotNullFromProvides(AppWidePreferencesModule.Companion.provideClearableLocalUserPreferences(context, preferencesProvider));
  }
}
