/*
 * Builds a Cryptographer from a Context. The Context provider given to create() or the constructor
 * is read on every get(), and that Context is passed to AppModule's companion, whose non-null
 * result is returned.
 */
package com.evdatec.android.view.injection.app;

import android.content.Context;

import com.evdatec.android.cache.base.Cryptographer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideCryptographer$app_productionReleaseFactory implements Factory<Cryptographer> {
  private final Provider<Context> contextProvider;

  public AppModule_Companion_ProvideCryptographer$app_productionReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Cryptographer get() {
    return provideCryptographer$app_productionRelease(contextProvider.get());
  }

  /**
   * Unlike the parameterless factories, this returns a new factory on each call, because each
   * factory must keep its own Context provider.
   */
  public static AppModule_Companion_ProvideCryptographer$app_productionReleaseFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvideCryptographer$app_productionReleaseFactory(contextProvider);
  }

  public static Cryptographer provideCryptographer$app_productionRelease(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideCryptographer$app_productionRelease(context));
  }
}
