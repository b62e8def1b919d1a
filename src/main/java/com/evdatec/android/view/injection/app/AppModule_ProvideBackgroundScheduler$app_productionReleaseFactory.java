/*
 * Serves the background Scheduler from AppModule's static method through a stateless Factory.
 * create() always returns the same holder-built instance, and get() calls the module anew.
 */
package com.evdatec.android.view.injection.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return provideBackgroundScheduler$app_productionRelease();
  }

  public static AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideBackgroundScheduler$app_productionRelease() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideBackgroundScheduler$app_productionRelease());
  }

  /**
   * The holder class is initialized only on first access to INSTANCE, so the single object is
   * created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory INSTANCE = new AppModule_ProvideBackgroundScheduler$app_productionReleaseFactory();
  }
}
