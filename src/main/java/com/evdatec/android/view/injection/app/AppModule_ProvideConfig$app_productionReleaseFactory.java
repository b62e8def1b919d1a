/*
 * Provides Config by calling AppModule's static method. No fields are kept, so the one shared
 * factory from create() serves all callers, and each get() returns whatever the module yields at
 * that moment.
 */
package com.evdatec.android.view.injection.app;

import com.evdatec.android.remote.base.model.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideConfig$app_productionReleaseFactory implements Factory<Config> {
  @Override
  public Config get() {
    return provideConfig$app_productionRelease();
  }

  public static AppModule_ProvideConfig$app_productionReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Config provideConfig$app_productionRelease() {
    // A null Config results in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.provideConfig$app_productionRelease());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideConfig$app_productionReleaseFactory INSTANCE = new AppModule_ProvideConfig$app_productionReleaseFactory();
  }
}
