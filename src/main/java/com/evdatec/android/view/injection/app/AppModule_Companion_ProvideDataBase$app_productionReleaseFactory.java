/*
 * Builds the AppDatabase from three inputs: a Context, SharedPreferences and a Cryptographer. Each
 * is pulled from its own provider at get() time and passed to AppModule's companion. Other
 * factories in this package produce SharedPreferences and Cryptographer values, so if the
 * providers are wired to them, one get() here also runs those factories.
 */
package com.evdatec.android.view.injection.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.evdatec.android.cache.base.Cryptographer;
import com.evdatec.android.cache.common.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideDataBase$app_productionReleaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Cryptographer> cryptographerProvider;

  public AppModule_Companion_ProvideDataBase$app_productionReleaseFactory(
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Cryptographer> cryptographerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.cryptographerProvider = cryptographerProvider;
  }

  @Override
  public AppDatabase get() {
    // Java evaluates arguments left to right, so the providers are read in order: context, then
    // preferences, then cryptographer. An exception from an earlier provider means the later ones
    // are never called.
    return provideDataBase$app_productionRelease(contextProvider.get(), sharedPreferencesProvider.get(), cryptographerProvider.get());
  }

  public static AppModule_Companion_ProvideDataBase$app_productionReleaseFactory create(
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Cryptographer> cryptographerProvider) {
    return new AppModule_Companion_ProvideDataBase$app_productionReleaseFactory(contextProvider, sharedPreferencesProvider, cryptographerProvider);
  }

  public static AppDatabase provideDataBase$app_productionRelease(Context context,
      SharedPreferences sharedPreferences, Cryptographer cryptographer) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideDataBase$app_productionRelease(context, sharedPreferences, cryptographer));
  }
}
