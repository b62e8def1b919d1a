/*
 * Supplies kotlinx Dispatchers from AppModule's static method. The public method is named
 * provideCoroutineDispatchers, while the module method it calls carries the longer suffixed name.
 */
package com.evdatec.android.view.injection.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.Dispatchers;

public final class AppModule_ProvideCoroutineDispatchersFactory implements Factory<Dispatchers> {
  @Override
  public Dispatchers get() {
    return provideCoroutineDispatchers();
  }

  /**
   * Returns the one shared instance held by InstanceHolder.
   */
  public static AppModule_ProvideCoroutineDispatchersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Dispatchers provideCoroutineDispatchers() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideCoroutineDispatchers$app_productionRelease());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideCoroutineDispatchersFactory INSTANCE = new AppModule_ProvideCoroutineDispatchersFactory();
  }
}
