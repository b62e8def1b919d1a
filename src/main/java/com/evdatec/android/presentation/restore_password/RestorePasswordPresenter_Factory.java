/*
 * Builds RestorePasswordPresenter instances from six providers that stay unresolved until get().
 * get() calls each provider once, in constructor order, and passes the results to newInstance,
 * which always constructs a new presenter. The captcha bus is a PublishSubject of CaptchaData
 * forwarded like any other dependency. Whether this presenter sees the same captcha events as
 * another screen depends on the provider binding, not on this factory.
 */
package com.evdatec.android.presentation.restore_password;

import com.evdatec.android.domain.auth.interactor.AuthInteractor;
import com.evdatec.android.domain.captcha.model.CaptchaData;
import com.evdatec.android.remote.base.mapper.HttpErrorMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class RestorePasswordPresenter_Factory implements Factory<RestorePasswordPresenter> {
  private final Provider<Router> routerProvider;
  private final Provider<AuthInteractor> authInteractorProvider;
  private final Provider<HttpErrorMapper> errorMapperProvider;
  private final Provider<PublishSubject<CaptchaData>> captchaDataBusProvider;
  /**
   * Background and main are both Provider<Scheduler>, so the compiler cannot catch a swap between
   * them. Their position in the constructor, get(), create and newInstance is the only thing
   * telling them apart.
   */
  private final Provider<Scheduler> backgroundSchedulerProvider;
  private final Provider<Scheduler> mainSchedulerProvider;

  public RestorePasswordPresenter_Factory(Provider<Router> routerProvider, Provider<AuthInteractor> authInteractorProvider, Provider<HttpErrorMapper> errorMapperProvider, Provider<PublishSubject<CaptchaData>> captchaDataBusProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.routerProvider = routerProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.captchaDataBusProvider = captchaDataBusProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public RestorePasswordPresenter get() {
    // Each get() resolves all six providers afresh, so a provider that returns new objects gives
    // each presenter its own captcha subject.
    return newInstance(routerProvider.get(), authInteractorProvider.get(), errorMapperProvider.get(), captchaDataBusProvider.get(), backgroundSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  public static RestorePasswordPresenter_Factory create(Provider<Router> routerProvider, Provider<AuthInteractor> authInteractorProvider, Provider<HttpErrorMapper> errorMapperProvider, Provider<PublishSubject<CaptchaData>> captchaDataBusProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new RestorePasswordPresenter_Factory(routerProvider, authInteractorProvider, errorMapperProvider, captchaDataBusProvider, backgroundSchedulerProvider, mainSchedulerProvider);
  }

  public static RestorePasswordPresenter newInstance(Router router, AuthInteractor authInteractor, HttpErrorMapper errorMapper, PublishSubject<CaptchaData> captchaDataBus, Scheduler backgroundScheduler, Scheduler mainScheduler) {
    return new RestorePasswordPresenter(router, authInteractor, errorMapper, captchaDataBus, backgroundScheduler, mainScheduler);
  }
}
