/*
 * Hands out the Android Scheduler from AppModule's companion object as a Factory. The factory
 * holds no state, so create() returns one shared instance, and each get() asks the companion again
 * instead of keeping the result.
 */
package com.evdatec.android.view.injection.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class AppModule_Companion_ProvideAndroidScheduler$app_productionReleaseFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return provideAndroidScheduler$app_productionRelease();
  }

  public static AppModule_Companion_ProvideAndroidScheduler$app_productionReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideAndroidScheduler$app_productionRelease() {
    // checkNotNullFromProvides throws NullPointerException when the companion returns null, so a
    // null Scheduler never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideAndroidScheduler$app_productionRelease());
  }

  private static final class InstanceHolder {
    private static final AppModule_Companion_ProvideAndroidScheduler$app_productionReleaseFactory INSTANCE = new AppModule_Companion_ProvideAndroidScheduler$app_productionReleaseFactory();
  }
}
