/*
 * Creates a Cryptographer from a Context through AppModule's static method. The Context provider
 * is fixed at construction and read on every get(), so the factory is not shared, and create()
 * builds a new one on each call.
 */
package com.evdatec.android.view.injection.app;

import android.content.Context;

import com.evdatec.android.cache.base.Cryptographer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCryptographer$app_productionReleaseFactory implements Factory<Cryptographer> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideCryptographer$app_productionReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Cryptographer get() {
    return provideCryptographer$app_productionRelease(contextProvider.get());
  }

  public static AppModule_ProvideCryptographer$app_productionReleaseFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideCryptographer$app_productionReleaseFactory(contextProvider);
  }

  public static Cryptographer provideCryptographer$app_productionRelease(Context context) {
    // A null result from the module raises NullPointerException here instead of being handed on to
    // a consumer.
    return Preconditions.checkNotNullFromProvides(AppModule.provideCryptographer$app_productionRelease(context));
  }
}
