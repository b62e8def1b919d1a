/*
 * Produces SharedPreferences from a Context and a kotpref PreferencesProvider. Both providers are
 * stored at construction and queried on each get(), and the pair is handed to AppModule's
 * companion. The result has the type that the AppDatabase factory in this package asks for.
 */
package com.evdatec.android.view.injection.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.chibatching.kotpref.PreferencesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideSharedPreferences$app_productionReleaseFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  public AppModule_Companion_ProvideSharedPreferences$app_productionReleaseFactory(
      Provider<Context> contextProvider, Provider<PreferencesProvider> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched before the PreferencesProvider, following Java's left-to-right
    // argument order.
    return provideSharedPreferences$app_productionRelease(contextProvider.get(), preferencesProvider.get());
  }

  public static AppModule_Companion_ProvideSharedPreferences$app_productionReleaseFactory create(
      Provider<Context> contextProvider, Provider<PreferencesProvider> preferencesProvider) {
    return new AppModule_Companion_ProvideSharedPreferences$app_productionReleaseFactory(contextProvider, preferencesProvider);
  }

  public static SharedPreferences provideSharedPreferences$app_productionRelease(Context context,
      PreferencesProvider preferencesProvider) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideSharedPreferences$app_productionRelease(context, preferencesProvider));
  }
}
