/*
 * Exposes the Config from AppModule's companion as a Factory. create() always returns the same
 * stateless instance, and get() delegates to the static provide method.
 */
package com.evdatec.android.view.injection.app;

import com.evdatec.android.remote.base.model.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_Companion_ProvideConfig$app_productionReleaseFactory implements Factory<Config> {
  @Override
  public Config get() {
    return provideConfig$app_productionRelease();
  }

  public static AppModule_Companion_ProvideConfig$app_productionReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Config provideConfig$app_productionRelease() {
    // A null Config from the companion ends here as a NullPointerException rather than reaching
    // any consumer.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideConfig$app_productionRelease());
  }

  private static final class InstanceHolder {
    private static final AppModule_Companion_ProvideConfig$app_productionReleaseFactory INSTANCE = new AppModule_Companion_ProvideConfig$app_productionReleaseFactory();
  }
}
