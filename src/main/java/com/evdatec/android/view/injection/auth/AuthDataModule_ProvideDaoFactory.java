/*
 * Obtains the AuthDao by passing the AppDatabase from its provider to AuthDataModule's static
 * provideDao, rejecting a null result.
 */
package com.evdatec.android.view.injection.auth;

import com.evdatec.android.cache.auth.dao.AuthDao;
import com.evdatec.android.cache.common.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthDataModule_ProvideDaoFactory implements Factory<AuthDao> {
  private final Provider<AppDatabase> dbProvider;

  public AuthDataModule_ProvideDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AuthDao get() {
    // The database is fetched from the provider on each get(), so its lifetime and sharing follow
    // that provider's binding, not this class.
    return provideDao(dbProvider.get());
  }

  public static AuthDataModule_ProvideDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new AuthDataModule_ProvideDaoFactory(dbProvider);
  }

  public static AuthDao provideDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(AuthDataModule.provideDao(db));
  }
}
