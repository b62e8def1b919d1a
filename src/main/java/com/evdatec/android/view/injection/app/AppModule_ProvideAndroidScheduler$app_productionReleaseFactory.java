/*
 * Hands out the Android Scheduler by calling AppModule's static method directly, not through its
 * companion object. The factory is stateless, so create() returns one shared instance, and get()
 * calls the module again each time.
 */
package com.evdatec.android.view.injection.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class AppModule_ProvideAndroidScheduler$app_productionReleaseFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return provideAndroidScheduler$app_productionRelease();
  }

  public static AppModule_ProvideAndroidScheduler$app_productionReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideAndroidScheduler$app_productionRelease() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.provideAndroidScheduler$app_productionRelease());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideAndroidScheduler$app_productionReleaseFactory INSTANCE = new AppModule_ProvideAndroidScheduler$app_productionReleaseFactory();
  }
}
