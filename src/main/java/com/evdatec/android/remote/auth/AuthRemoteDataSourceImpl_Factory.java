/*
 * Builds AuthRemoteDataSourceImpl for Dagger from two service providers, one for AuthService and
 * one for InternalAuthService. get fetches one of each, in that order, and passes them to
 * newInstance, which calls the constructor, so each get produces a new data source.
 */
package com.evdatec.android.remote.auth;

import com.evdatec.android.remote.auth.service.AuthService;
import com.evdatec.android.remote.auth.service.InternalAuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRemoteDataSourceImpl_Factory implements Factory<AuthRemoteDataSourceImpl> {
  private final Provider<AuthService> authServiceProvider;
  private final Provider<InternalAuthService> internalAuthServiceProvider;

  public AuthRemoteDataSourceImpl_Factory(Provider<AuthService> authServiceProvider, Provider<InternalAuthService> internalAuthServiceProvider) {
    this.authServiceProvider = authServiceProvider;
    this.internalAuthServiceProvider = internalAuthServiceProvider;
  }

  @Override
  public AuthRemoteDataSourceImpl get() {
    return newInstance(authServiceProvider.get(), internalAuthServiceProvider.get());
  }

  public static AuthRemoteDataSourceImpl_Factory create(Provider<AuthService> authServiceProvider, Provider<InternalAuthService> internalAuthServiceProvider) {
    return new AuthRemoteDataSourceImpl_Factory(authServiceProvider, internalAuthServiceProvider);
  }

  /**
   * Callers that already hold both services can build the data source directly; the two must be
   * passed in this order, as the constructor expects.
   */
  public static AuthRemoteDataSourceImpl newInstance(AuthService authService, InternalAuthService internalAuthService) {
    return new AuthRemoteDataSourceImpl(authService, internalAuthService);
  }
}
