/*
 * Dagger factory that builds ProfileCacheDataSourceImpl from a profile DAO and a preferences
 * provider.
 */
package com.evdatec.android.cache.profile;

import com.evdatec.android.cache.base.ClearableLocalUserPreferences;
import com.evdatec.android.cache.profile.dao.ProfileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers only, so building the factory resolves no dependency.
 */
public final class ProfileCacheDataSourceImpl_Factory implements Factory<ProfileCacheDataSourceImpl> {
  private final Provider<ProfileDao> profileDaoProvider;
  private final Provider<ClearableLocalUserPreferences> localUserPreferencesProvider;

  public ProfileCacheDataSourceImpl_Factory(Provider<ProfileDao> profileDaoProvider, Provider<ClearableLocalUserPreferences> localUserPreferencesProvider) {
    this.profileDaoProvider = profileDaoProvider;
    this.localUserPreferencesProvider = localUserPreferencesProvider;
  }

  @Override
  public ProfileCacheDataSourceImpl get() {
    // The DAO is fetched at this point, but the preferences provider itself is handed on. The data
    // source therefore asks for the preferences only when it calls get on that provider.
    return newInstance(profileDaoProvider.get(), localUserPreferencesProvider);
  }

  public static ProfileCacheDataSourceImpl_Factory create(Provider<ProfileDao> profileDaoProvider, Provider<ClearableLocalUserPreferences> localUserPreferencesProvider) {
    return new ProfileCacheDataSourceImpl_Factory(profileDaoProvider, localUserPreferencesProvider);
  }

  /**
   * Takes a ready DAO but a Provider for the preferences, the same shape get passes to the
   * constructor.
   */
  public static ProfileCacheDataSourceImpl newInstance(ProfileDao profileDao, Provider<ClearableLocalUserPreferences> localUserPreferences) {
    return new ProfileCacheDataSourceImpl(profileDao, localUserPreferences);
  }
}
