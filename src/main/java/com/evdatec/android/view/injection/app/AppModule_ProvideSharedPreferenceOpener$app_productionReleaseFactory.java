/*
 * Supplies the kotpref PreferencesProvider from AppModule's static method. The factory has no
 * dependencies or fields, so create() returns one shared instance, and each get() asks the module
 * again.
 */
package com.evdatec.android.view.injection.app;

import com.chibatching.kotpref.PreferencesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSharedPreferenceOpener$app_productionReleaseFactory implements Factory<PreferencesProvider> {
  @Override
  public PreferencesProvider get() {
    return provideSharedPreferenceOpener$app_productionRelease();
  }

  public static AppModule_ProvideSharedPreferenceOpener$app_productionReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreferencesProvider provideSharedPreferenceOpener$app_productionRelease() {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.provideSharedPreferenceOpener$app_productionRelease());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideSharedPreferenceOpener$app_productionReleaseFactory INSTANCE = new AppModule_ProvideSharedPreferenceOpener$app_productionReleaseFactory();
  }
}
