/*
 * Supplies Cicerone's Router from an instance method of the AppNavigationModule held since
 * construction. Each get() asks that same module again.
 */
package com.evdatec.android.view.injection.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.terrakok.cicerone.Router;

public final class AppNavigationModule_ProvideRouter$app_productionReleaseFactory implements Factory<Router> {
  private final AppNavigationModule module;

  public AppNavigationModule_ProvideRouter$app_productionReleaseFactory(
      AppNavigationModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return provideRouter$app_productionRelease(module);
  }

  /**
   * A new factory is built on each create() call, because it keeps the module it wraps.
   */
  public static AppNavigationModule_ProvideRouter$app_productionReleaseFactory create(
      AppNavigationModule module) {
    return new AppNavigationModule_ProvideRouter$app_productionReleaseFactory(module);
  }

  public static Router provideRouter$app_productionRelease(AppNavigationModule instance) {
    // A null Router from the module triggers NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$app_productionRelease());
  }
}
