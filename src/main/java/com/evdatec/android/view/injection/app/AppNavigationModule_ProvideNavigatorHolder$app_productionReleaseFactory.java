/*
 * Supplies Cicerone's NavigatorHolder by calling an instance method on an AppNavigationModule
 * object. Unlike the static AppModule factories, this one must be given that module, which it
 * keeps and uses on every get().
 */
package com.evdatec.android.view.injection.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.terrakok.cicerone.NavigatorHolder;

public final class AppNavigationModule_ProvideNavigatorHolder$app_productionReleaseFactory implements Factory<NavigatorHolder> {
  private final AppNavigationModule module;

  public AppNavigationModule_ProvideNavigatorHolder$app_productionReleaseFactory(
      AppNavigationModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideNavigatorHolder$app_productionRelease(module);
  }

  public static AppNavigationModule_ProvideNavigatorHolder$app_productionReleaseFactory create(
      AppNavigationModule module) {
    return new AppNavigationModule_ProvideNavigatorHolder$app_productionReleaseFactory(module);
  }

  /**
   * This static method takes the module explicitly and rejects a null result with
   * NullPointerException.
   */
  public static NavigatorHolder provideNavigatorHolder$app_productionRelease(
      AppNavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorHolder$app_productionRelease());
  }
}
