/*
 * Builds ProfileRemoteDataSourceImpl for Dagger from a ProfileService provider. get asks
 * serviceProvider for the service on every call and passes it to newInstance, which calls the
 * constructor, so each get yields a new data source.
 */
package com.evdatec.android.remote.profile;

import com.evdatec.android.remote.profile.service.ProfileService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRemoteDataSourceImpl_Factory implements Factory<ProfileRemoteDataSourceImpl> {
  private final Provider<ProfileService> serviceProvider;

  public ProfileRemoteDataSourceImpl_Factory(Provider<ProfileService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ProfileRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static ProfileRemoteDataSourceImpl_Factory create(Provider<ProfileService> serviceProvider) {
    return new ProfileRemoteDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * Builds the data source straight from a service that is already in hand.
   */
  public static ProfileRemoteDataSourceImpl newInstance(ProfileService service) {
    return new ProfileRemoteDataSourceImpl(service);
  }
}
