/*
 * Supplies a CaptchaService to the dependency graph from one Retrofit instance. get asks the
 * Retrofit provider for a value and passes it to the static provideService$app_productionRelease,
 * which delegates to CaptchaDataModule.Companion and refuses a null result; create wires the
 * provider in.
 */
package com.evdatec.android.view.injection.captcha;

import com.evdatec.android.remote.captcha.service.CaptchaService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CaptchaDataModule_Companion_ProvideService$app_productionReleaseFactory implements Factory<CaptchaService> {
  private final Provider<Retrofit> retrofitProvider;

  public CaptchaDataModule_Companion_ProvideService$app_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CaptchaService get() {
    return provideService$app_productionRelease(retrofitProvider.get());
  }

  public static CaptchaDataModule_Companion_ProvideService$app_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CaptchaDataModule_Companion_ProvideService$app_productionReleaseFactory(retrofitProvider);
  }

  public static CaptchaService provideService$app_productionRelease(Retrofit retrofit) {
    // Throws a NullPointerException if the module method returns null, so a null service never
    // reaches a consumer.
    return Preconditions.checkNotNullFromProvides(CaptchaDataModule.Companion.provideService$app_productionRelease(retrofit));
  }
}
