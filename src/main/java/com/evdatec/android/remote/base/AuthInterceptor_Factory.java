/*
 * Builds AuthInterceptor for Dagger from a ReentrantReadWriteLock, the AuthStorage, the Config and
 * a Gson instance. get reads each provider once, in that order, and passes the values to
 * newInstance, which calls the interceptor constructor, so each get yields a new interceptor.
 */
package com.evdatec.android.remote.base;

import com.evdatec.android.cache.auth.AuthStorage;
import com.evdatec.android.remote.base.model.Config;
import com.google.gson.Gson;

import dagger.internal.Factory;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.inject.Provider;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  /**
   * The lock is whatever this provider returns; coordination through it only works when the
   * provider hands the same lock object to every party that must share it.
   */
  private final Provider<ReentrantReadWriteLock> authLockProvider;
  private final Provider<AuthStorage> authStorageProvider;
  private final Provider<Config> configProvider;
  private final Provider<Gson> gsonProvider;

  public AuthInterceptor_Factory(Provider<ReentrantReadWriteLock> authLockProvider, Provider<AuthStorage> authStorageProvider, Provider<Config> configProvider, Provider<Gson> gsonProvider) {
    this.authLockProvider = authLockProvider;
    this.authStorageProvider = authStorageProvider;
    this.configProvider = configProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AuthInterceptor get() {
    return newInstance(authLockProvider.get(), authStorageProvider.get(), configProvider.get(), gsonProvider.get());
  }

  public static AuthInterceptor_Factory create(Provider<ReentrantReadWriteLock> authLockProvider, Provider<AuthStorage> authStorageProvider, Provider<Config> configProvider, Provider<Gson> gsonProvider) {
    return new AuthInterceptor_Factory(authLockProvider, authStorageProvider, configProvider, gsonProvider);
  }

  /**
   * Calls the constructor directly with values that are already resolved.
   */
  public static AuthInterceptor newInstance(ReentrantReadWriteLock authLock, AuthStorage authStorage, Config config, Gson gson) {
    return new AuthInterceptor(authLock, authStorage, config, gson);
  }
}
