/*
 * Builds an AuthCacheDataSourceImpl for dependency injection by pulling each of its five
 * dependencies from a Provider and passing them to the constructor. The providers are stored by
 * create() or the constructor. get() then asks every provider for a value and hands them to
 * newInstance(), so each call builds a fresh data source. newInstance() can also be called
 * directly with values that are already resolved, skipping the providers.
 */
package com.evdatec.android.cache.auth;

import com.evdatec.android.cache.auth.dao.AuthDao;
import com.evdatec.android.cache.auth.mapper.SessionDataMapper;
import com.evdatec.android.cache.base.Cryptographer;

import dagger.internal.Factory;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.inject.Provider;

public final class AuthCacheDataSourceImpl_Factory implements Factory<AuthCacheDataSourceImpl> {
  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<AuthDao> authDaoProvider;

  private final Provider<SessionDataMapper> sessionMapperProvider;

  private final Provider<Cryptographer> cryptographerProvider;

  private final Provider<ReentrantReadWriteLock> authLockProvider;

  public AuthCacheDataSourceImpl_Factory(Provider<AuthStorage> authStorageProvider,
      Provider<AuthDao> authDaoProvider, Provider<SessionDataMapper> sessionMapperProvider,
      Provider<Cryptographer> cryptographerProvider,
      Provider<ReentrantReadWriteLock> authLockProvider) {
    this.authStorageProvider = authStorageProvider;
    this.authDaoProvider = authDaoProvider;
    this.sessionMapperProvider = sessionMapperProvider;
    this.cryptographerProvider = cryptographerProvider;
    this.authLockProvider = authLockProvider;
  }

  @Override
  public AuthCacheDataSourceImpl get() {
    // Providers are queried in this argument order on every call, so a provider that hands out new
    // objects yields new dependencies for each data source built.
    return newInstance(authStorageProvider.get(), authDaoProvider.get(), sessionMapperProvider.get(), cryptographerProvider.get(), authLockProvider.get());
  }

  public static AuthCacheDataSourceImpl_Factory create(
      Provider<AuthStorage> authStorageProvider, Provider<AuthDao> authDaoProvider,
      Provider<SessionDataMapper> sessionMapperProvider,
      Provider<Cryptographer> cryptographerProvider,
      Provider<ReentrantReadWriteLock> authLockProvider) {
    return new AuthCacheDataSourceImpl_Factory(authStorageProvider, authDaoProvider, sessionMapperProvider, cryptographerProvider, authLockProvider);
  }

  /**
   * The argument order must match the AuthCacheDataSourceImpl constructor, because all parameters
   * are passed straight through positionally.
   */
  public static AuthCacheDataSourceImpl newInstance(AuthStorage authStorage, AuthDao authDao,
      SessionDataMapper sessionMapper, Cryptographer cryptographer,
      ReentrantReadWriteLock authLock) {
    return new AuthCacheDataSourceImpl(authStorage, authDao, sessionMapper, cryptographer, authLock);
  }
}
