/*
 * Supplies kotlinx Dispatchers from AppModule's companion through a stateless Factory. The static
 * method here is named provideCoroutineDispatchers, without the suffix that the companion method
 * it calls carries.
 */
package com.evdatec.android.view.injection.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.Dispatchers;

public final class AppModule_Companion_ProvideCoroutineDispatchersFactory implements Factory<Dispatchers> {
  @Override
  public Dispatchers get() {
    return provideCoroutineDispatchers();
  }

  public static AppModule_Companion_ProvideCoroutineDispatchersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Dispatchers provideCoroutineDispatchers() {
    // A null result from the companion raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideCoroutineDispatchers$app_productionRelease());
  }

  private static final class InstanceHolder {
    private static final AppModule_Companion_ProvideCoroutineDispatchersFactory INSTANCE = new AppModule_Companion_ProvideCoroutineDispatchersFactory();
  }
}
