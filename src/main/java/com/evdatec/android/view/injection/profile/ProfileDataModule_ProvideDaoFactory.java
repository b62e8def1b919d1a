/*
 * Produces the ProfileDao by passing the AppDatabase from dbProvider to ProfileDataModule's static
 * provideDao and rejecting a null return.
 */
package com.evdatec.android.view.injection.profile;

import com.evdatec.android.cache.common.AppDatabase;
import com.evdatec.android.cache.profile.dao.ProfileDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileDataModule_ProvideDaoFactory implements Factory<ProfileDao> {
  private final Provider<AppDatabase> dbProvider;

  public ProfileDataModule_ProvideDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ProfileDao get() {
    // The database is resolved per call, so this factory adds no caching; two get() calls share a
    // DAO only if the module returns the same one.
    return provideDao(dbProvider.get());
  }

  public static ProfileDataModule_ProvideDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new ProfileDataModule_ProvideDaoFactory(dbProvider);
  }

  public static ProfileDao provideDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(ProfileDataModule.provideDao(db));
  }
}
