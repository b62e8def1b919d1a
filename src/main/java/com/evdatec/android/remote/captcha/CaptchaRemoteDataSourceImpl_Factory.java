/*
 * Builds CaptchaRemoteDataSourceImpl for Dagger from a CaptchaService provider. get pulls the
 * service on each call and hands it to newInstance, which calls the constructor, so every get
 * returns a new data source around whatever service the provider supplies.
 */
package com.evdatec.android.remote.captcha;

import com.evdatec.android.remote.captcha.service.CaptchaService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaptchaRemoteDataSourceImpl_Factory implements Factory<CaptchaRemoteDataSourceImpl> {
  private final Provider<CaptchaService> captchaServiceProvider;

  public CaptchaRemoteDataSourceImpl_Factory(Provider<CaptchaService> captchaServiceProvider) {
    this.captchaServiceProvider = captchaServiceProvider;
  }

  @Override
  public CaptchaRemoteDataSourceImpl get() {
    return newInstance(captchaServiceProvider.get());
  }

  /**
   * Returns a new factory on each call.
   */
  public static CaptchaRemoteDataSourceImpl_Factory create(Provider<CaptchaService> captchaServiceProvider) {
    return new CaptchaRemoteDataSourceImpl_Factory(captchaServiceProvider);
  }

  public static CaptchaRemoteDataSourceImpl newInstance(CaptchaService captchaService) {
    return new CaptchaRemoteDataSourceImpl(captchaService);
  }
}
