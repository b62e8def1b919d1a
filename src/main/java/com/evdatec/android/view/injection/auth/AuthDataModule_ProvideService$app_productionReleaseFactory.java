/*
 * Supplies AuthService by handing the Retrofit from its provider to
 * AuthDataModule.provideService$app_productionRelease, a static module method, and failing fast on
 * a null result.
 */
package com.evdatec.android.view.injection.auth;

import com.evdatec.android.remote.auth.service.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthDataModule_ProvideService$app_productionReleaseFactory implements Factory<AuthService> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthDataModule_ProvideService$app_productionReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthService get() {
    return provideService$app_productionRelease(retrofitProvider.get());
  }

  public static AuthDataModule_ProvideService$app_productionReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new AuthDataModule_ProvideService$app_productionReleaseFactory(retrofitProvider);
  }

  /**
   * Usable directly with a Retrofit in hand and needs no module instance because the module method
   * is static; like get(), it throws a NullPointerException if the module returns null.
   */
  public static AuthService provideService$app_productionRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AuthDataModule.provideService$app_productionRelease(retrofit));
  }
}
