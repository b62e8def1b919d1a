/*
 * Supplies a CaptchaService built from a Retrofit, like the Companion variant but calling the
 * static method on CaptchaDataModule itself. get resolves the Retrofit provider and routes it
 * through the static helper, which delegates and rejects null.
 */
package com.evdatec.android.view.injection.captcha;

import com.evdatec.android.remote.captcha.service.CaptchaService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CaptchaDataModule_ProvideService$app_productionReleaseFactory implements Factory<CaptchaService> {
  private final Provider<Retrofit> retrofitProvider;

  public CaptchaDataModule_ProvideService$app_productionReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CaptchaService get() {
    // Nothing is cached here: each get fetches a Retrofit and builds through the module again.
    return provideService$app_productionRelease(retrofitProvider.get());
  }

  public static CaptchaDataModule_ProvideService$app_productionReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CaptchaDataModule_ProvideService$app_productionReleaseFactory(retrofitProvider);
  }

  public static CaptchaService provideService$app_productionRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CaptchaDataModule.provideService$app_productionRelease(retrofit));
  }
}
