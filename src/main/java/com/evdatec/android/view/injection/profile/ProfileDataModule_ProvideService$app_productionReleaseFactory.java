/*
 * Supplies ProfileService by taking Retrofit from retrofitProvider when get() runs and passing it
 * to ProfileDataModule's static provide method, whose result must not be null.
 */
package com.evdatec.android.view.injection.profile;

import com.evdatec.android.remote.profile.service.ProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileDataModule_ProvideService$app_productionReleaseFactory implements Factory<ProfileService> {
  private final Provider<Retrofit> retrofitProvider;

  public ProfileDataModule_ProvideService$app_productionReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileService get() {
    return provideService$app_productionRelease(retrofitProvider.get());
  }

  public static ProfileDataModule_ProvideService$app_productionReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new ProfileDataModule_ProvideService$app_productionReleaseFactory(retrofitProvider);
  }

  public static ProfileService provideService$app_productionRelease(Retrofit retrofit) {
    // Static and needs no module instance because the module method it calls is static; a null
    // result raises a NullPointerException here instead of reaching an injected field.
    return Preconditions.checkNotNullFromProvides(ProfileDataModule.provideService$app_productionRelease(retrofit));
  }
}
