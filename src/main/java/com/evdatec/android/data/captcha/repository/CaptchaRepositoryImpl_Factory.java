/*
 * Supplies CaptchaRepositoryImpl instances to Dagger, each built from a CaptchaRemoteDataSource
 * fetched from the held provider when get() is called. create pairs the provider with a new
 * factory, and newInstance constructs the repository directly from an already obtained data
 * source.
 */
package com.evdatec.android.data.captcha.repository;

import com.evdatec.android.data.captcha.source.CaptchaRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaptchaRepositoryImpl_Factory implements Factory<CaptchaRepositoryImpl> {
  private final Provider<CaptchaRemoteDataSource> remoteDataSourceProvider;

  public CaptchaRepositoryImpl_Factory(
      Provider<CaptchaRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CaptchaRepositoryImpl get() {
    // Each call returns a new repository.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static CaptchaRepositoryImpl_Factory create(
      Provider<CaptchaRemoteDataSource> remoteDataSourceProvider) {
    return new CaptchaRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static CaptchaRepositoryImpl newInstance(CaptchaRemoteDataSource remoteDataSource) {
    return new CaptchaRepositoryImpl(remoteDataSource);
  }
}
