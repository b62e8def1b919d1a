/*
 * Builds ProfileRepositoryImpl instances for Dagger from two providers, one for the remote profile
 * source and one for the cache source. create stores the providers in a new factory, and nothing
 * is resolved until get() runs. Each get() call asks both providers for a value, remote first, and
 * hands them to newInstance, which calls the constructor, so every get() yields a new repository
 * object.
 */
package com.evdatec.android.data.profile.repository;

import com.evdatec.android.data.profile.source.ProfileCacheDataSource;
import com.evdatec.android.data.profile.source.ProfileRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  private final Provider<ProfileRemoteDataSource> profileRemoteDataSourceProvider;

  private final Provider<ProfileCacheDataSource> profileCacheDataSourceProvider;

  public ProfileRepositoryImpl_Factory(
      Provider<ProfileRemoteDataSource> profileRemoteDataSourceProvider,
      Provider<ProfileCacheDataSource> profileCacheDataSourceProvider) {
    this.profileRemoteDataSourceProvider = profileRemoteDataSourceProvider;
    this.profileCacheDataSourceProvider = profileCacheDataSourceProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    // Provider values are passed in the constructor's parameter order: remote source first, cache
    // source second.
    return newInstance(profileRemoteDataSourceProvider.get(), profileCacheDataSourceProvider.get());
  }

  public static ProfileRepositoryImpl_Factory create(
      Provider<ProfileRemoteDataSource> profileRemoteDataSourceProvider,
      Provider<ProfileCacheDataSource> profileCacheDataSourceProvider) {
    return new ProfileRepositoryImpl_Factory(profileRemoteDataSourceProvider, profileCacheDataSourceProvider);
  }

  /**
   * Skips the providers entirely; the two arguments go straight to the constructor unchanged.
   */
  public static ProfileRepositoryImpl newInstance(
      ProfileRemoteDataSource profileRemoteDataSource,
      ProfileCacheDataSource profileCacheDataSource) {
    return new ProfileRepositoryImpl(profileRemoteDataSource, profileCacheDataSource);
  }
}
