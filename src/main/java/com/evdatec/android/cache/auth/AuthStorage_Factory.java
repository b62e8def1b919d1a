/*
 * Creates AuthStorage instances for dependency injection from a Context and a kotpref
 * PreferencesProvider. get() resolves both providers and delegates to newInstance(), while
 * create() only wraps the providers without resolving them.
 */
package com.evdatec.android.cache.auth;

import android.content.Context;

import com.chibatching.kotpref.PreferencesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthStorage_Factory implements Factory<AuthStorage> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesProvider> preferencesOpenerProvider;

  public AuthStorage_Factory(Provider<Context> contextProvider,
      Provider<PreferencesProvider> preferencesOpenerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesOpenerProvider = preferencesOpenerProvider;
  }

  @Override
  public AuthStorage get() {
    // Both providers are resolved again on every call, so each get() returns a new AuthStorage.
    return newInstance(contextProvider.get(), preferencesOpenerProvider.get());
  }

  public static AuthStorage_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesProvider> preferencesOpenerProvider) {
    return new AuthStorage_Factory(contextProvider, preferencesOpenerProvider);
  }

  public static AuthStorage newInstance(Context context, PreferencesProvider preferencesOpener) {
    return new AuthStorage(context, preferencesOpener);
  }
}
