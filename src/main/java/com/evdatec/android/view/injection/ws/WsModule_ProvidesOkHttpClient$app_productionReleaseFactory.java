/*
 * Provides the OkHttpClient used by WsModule, built by providesOkHttpClient$app_productionRelease
 * from a RestInterceptor that restInterceptorProvider yields when get() runs. The static method
 * does the module call and throws a NullPointerException on a null client.
 */
package com.evdatec.android.view.injection.ws;

import com.evdatec.android.remote.base.RestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class WsModule_ProvidesOkHttpClient$app_productionReleaseFactory implements Factory<OkHttpClient> {
  private final WsModule module;
  private final Provider<RestInterceptor> restInterceptorProvider;

  public WsModule_ProvidesOkHttpClient$app_productionReleaseFactory(WsModule module, Provider<RestInterceptor> restInterceptorProvider) {
    this.module = module;
    this.restInterceptorProvider = restInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every call resolves the interceptor and asks the module again, so each get() may yield a
    // fresh client unless the module or a scope returns the same one.
    return providesOkHttpClient$app_productionRelease(module, restInterceptorProvider.get());
  }

  public static WsModule_ProvidesOkHttpClient$app_productionReleaseFactory create(WsModule module, Provider<RestInterceptor> restInterceptorProvider) {
    return new WsModule_ProvidesOkHttpClient$app_productionReleaseFactory(module, restInterceptorProvider);
  }

  public static OkHttpClient providesOkHttpClient$app_productionRelease(WsModule instance, RestInterceptor restInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClient$app_productionRelease(restInterceptor));
  }
}
