/*
 * Exposes KycDataModule's provideService$app_productionRelease as a Dagger Factory of KycService.
 * get asks retrofitProvider for a Retrofit and passes it to the module method.
 */
package com.evdatec.android.v2.api.rest.kyc.di;

import com.evdatec.android.v2.api.rest.kyc.service.KycService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class KycDataModule_ProvideService$app_productionReleaseFactory implements Factory<KycService> {
  private final Provider<Retrofit> retrofitProvider;

  public KycDataModule_ProvideService$app_productionReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KycService get() {
    // The Retrofit is fetched again on each call.
    return provideService$app_productionRelease(retrofitProvider.get());
  }

  public static KycDataModule_ProvideService$app_productionReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new KycDataModule_ProvideService$app_productionReleaseFactory(retrofitProvider);
  }

  public static KycService provideService$app_productionRelease(Retrofit retrofit) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException, so
    // a missing KycService surfaces at this call.
    return Preconditions.checkNotNullFromProvides(KycDataModule.provideService$app_productionRelease(retrofit));
  }
}
