/*
 * Exposes CountryDataModule's provideService$app_productionRelease as a Dagger Factory of
 * CountryService. get takes a Retrofit from retrofitProvider and hands it to the module method,
 * which returns the service.
 */
package com.evdatec.android.v2.api.rest.country.di;

import com.evdatec.android.v2.api.rest.country.service.CountryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CountryDataModule_ProvideService$app_productionReleaseFactory implements Factory<CountryService> {
  private final Provider<Retrofit> retrofitProvider;

  public CountryDataModule_ProvideService$app_productionReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CountryService get() {
    return provideService$app_productionRelease(retrofitProvider.get());
  }

  public static CountryDataModule_ProvideService$app_productionReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new CountryDataModule_ProvideService$app_productionReleaseFactory(retrofitProvider);
  }

  public static CountryService provideService$app_productionRelease(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null service fails here rather than where it is first used.
    return Preconditions.checkNotNullFromProvides(CountryDataModule.provideService$app_productionRelease(retrofit));
  }
}
