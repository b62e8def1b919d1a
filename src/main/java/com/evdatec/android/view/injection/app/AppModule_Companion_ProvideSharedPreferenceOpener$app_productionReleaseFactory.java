package com.evdatec.android.view.injection.app;

import com.chibatching.kotpref.PreferencesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no dependencies, so one lazily built instance is shared through InstanceHolder.
 */
public final class AppModule_Companion_ProvideSharedPreferenceOpener$app_productionReleaseFactory implements Factory<PreferencesProvider> {
  @Override
  public PreferencesProvider get() {
    return provideSharedPreferenceOpener$app_productionRelease();
  }

  public static AppModule_Companion_ProvideSharedPreferenceOpener$app_productionReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static PreferencesProvider provideSharedPreferenceOpener$app_productionRelease() {
    // A null from the module becomes an immediate NullPointerException; every get() calls the
    // module anew.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideSharedPreferenceOpener$app_productionRelease());
  }

  private static final class InstanceHolder {
    private static final AppModule_Companion_ProvideSharedPreferenceOpener$app_productionReleaseFactory INSTANCE = new AppModule_Companion_ProvideSharedPreferenceOpener$app_productionReleaseFactory();
  }
}
