/*
 * Supplies the background Scheduler through a stateless Factory. Its create() returns one shared
 * instance, and its get() forwards each call to AppModule's companion object without keeping the
 * result.
 */
package com.evdatec.android.view.injection.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class AppModule_Companion_ProvideBackgroundScheduler$app_productionReleaseFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return provideBackgroundScheduler$app_productionRelease();
  }

  public static AppModule_Companion_ProvideBackgroundScheduler$app_productionReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideBackgroundScheduler$app_productionRelease() {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideBackgroundScheduler$app_productionRelease());
  }

  /**
   * The JVM initializes this nested holder only on first access to INSTANCE, so the object is
   * built once, when create() is first called.
   */
  private static final class InstanceHolder {
    private static final AppModule_Companion_ProvideBackgroundScheduler$app_productionReleaseFactory INSTANCE = new AppModule_Companion_ProvideBackgroundScheduler$app_productionReleaseFactory();
  }
}
