/*
 * Produces SharedPreferences from a Context and a kotpref PreferencesProvider by passing both to
 * AppModule's static method. The two providers are kept from construction, and each is queried
 * once per get(). The output type matches the SharedPreferences input of the companion-based
 * AppDatabase factory.
 */
package com.evdatec.android.view.injection.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.chibatching.kotpref.PreferencesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferences$app_productionReleaseFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  public AppModule_ProvideSharedPreferences$app_productionReleaseFactory(
      Provider<Context> contextProvider, Provider<PreferencesProvider> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context provider is called first and the PreferencesProvider second, following argument
    // order.
    return provideSharedPreferences$app_productionRelease(contextProvider.get(), preferencesProvider.get());
  }

  public static AppModule_ProvideSharedPreferences$app_productionReleaseFactory create(
      Provider<Context> contextProvider, Provider<PreferencesProvider> preferencesProvider) {
    return new AppModule_ProvideSharedPreferences$app_productionReleaseFactory(contextProvider, preferencesProvider);
  }

  public static SharedPreferences provideSharedPreferences$app_productionRelease(Context context,
      PreferencesProvider preferencesProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.provideSharedPreferences$app_productionRelease(context, preferencesProvider));
  }
}
