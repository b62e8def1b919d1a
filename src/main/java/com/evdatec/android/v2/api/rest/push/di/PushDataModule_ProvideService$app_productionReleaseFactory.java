/*
 * Dagger factory that obtains PushService by passing a Retrofit instance from its provider to the
 * module's static provideService method, and rejects a null result.
 */
package com.evdatec.android.v2.api.rest.push.di;

import com.evdatec.android.v2.api.rest.push.service.PushService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PushDataModule_ProvideService$app_productionReleaseFactory implements Factory<PushService> {
  private final Provider<Retrofit> retrofitProvider;

  public PushDataModule_ProvideService$app_productionReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushService get() {
    // Retrofit is fetched on each get(), so each call asks the module for a service afresh.
    return provideService$app_productionRelease(retrofitProvider.get());
  }

  public static PushDataModule_ProvideService$app_productionReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new PushDataModule_ProvideService$app_productionReleaseFactory(retrofitProvider);
  }

  public static PushService provideService$app_productionRelease(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null service fails here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(PushDataModule.provideService$app_productionRelease(retrofit));
  }
}
