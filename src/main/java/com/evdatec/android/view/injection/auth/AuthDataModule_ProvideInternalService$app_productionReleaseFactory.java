/*
 * Builds the InternalAuthService through AuthDataModule's static method from a Retrofit instance
 * taken from the injected provider at the moment get() runs, and throws a NullPointerException if
 * the module returns null.
 */
package com.evdatec.android.view.injection.auth;

import com.evdatec.android.remote.auth.service.InternalAuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthDataModule_ProvideInternalService$app_productionReleaseFactory implements Factory<InternalAuthService> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthDataModule_ProvideInternalService$app_productionReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InternalAuthService get() {
    // Resolving retrofitProvider inside get(), not in the constructor, defers asking for Retrofit
    // until the service is requested, and the lookup is repeated on every call.
    return provideInternalService$app_productionRelease(retrofitProvider.get());
  }

  public static AuthDataModule_ProvideInternalService$app_productionReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new AuthDataModule_ProvideInternalService$app_productionReleaseFactory(retrofitProvider);
  }

  public static InternalAuthService provideInternalService$app_productionRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AuthDataModule.provideInternalService$app_productionRelease(retrofit));
  }
}
