/*
 * Supplies CaptchaInteractor objects for Dagger. create stores a CaptchaRepository provider. Each
 * get call asks that provider for a repository and hands it to newInstance, which only runs the
 * constructor. Nothing is kept between calls, so each get builds a new interactor.
 */
package com.evdatec.android.domain.captcha.interactor;

import com.evdatec.android.domain.captcha.repository.CaptchaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaptchaInteractor_Factory implements Factory<CaptchaInteractor> {
  private final Provider<CaptchaRepository> captchaRepositoryProvider;

  public CaptchaInteractor_Factory(Provider<CaptchaRepository> captchaRepositoryProvider) {
    this.captchaRepositoryProvider = captchaRepositoryProvider;
  }

  @Override
  public CaptchaInteractor get() {
    return newInstance(captchaRepositoryProvider.get());
  }

  public static CaptchaInteractor_Factory create(Provider<CaptchaRepository> captchaRepositoryProvider) {
    return new CaptchaInteractor_Factory(captchaRepositoryProvider);
  }

  public static CaptchaInteractor newInstance(CaptchaRepository captchaRepository) {
    return new CaptchaInteractor(captchaRepository);
  }
}
