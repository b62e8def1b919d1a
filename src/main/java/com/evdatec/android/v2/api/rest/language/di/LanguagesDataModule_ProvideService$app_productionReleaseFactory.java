/*
 * Exposes LanguagesDataModule's provideService$app_productionRelease as a Dagger Factory of
 * LanguageService. get takes a Retrofit from retrofitProvider on each call and hands it to the
 * module method.
 */
package com.evdatec.android.v2.api.rest.language.di;

import com.evdatec.android.v2.api.rest.language.service.LanguageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LanguagesDataModule_ProvideService$app_productionReleaseFactory implements Factory<LanguageService> {
  private final Provider<Retrofit> retrofitProvider;

  public LanguagesDataModule_ProvideService$app_productionReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LanguageService get() {
    return provideService$app_productionRelease(retrofitProvider.get());
  }

  public static LanguagesDataModule_ProvideService$app_productionReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    // Returns a new factory on each call.
    return new LanguagesDataModule_ProvideService$app_productionReleaseFactory(retrofitProvider);
  }

  public static LanguageService provideService$app_productionRelease(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null LanguageService fails at this call instead of later.
    return Preconditions.checkNotNullFromProvides(LanguagesDataModule.provideService$app_productionRelease(retrofit));
  }
}
