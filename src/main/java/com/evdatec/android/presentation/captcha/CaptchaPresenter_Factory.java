/*
 * Builds CaptchaPresenter objects from six providers stored at construction. Each get() resolves
 * all six and passes the values to newInstance, which calls the presenter constructor, so every
 * call returns a new presenter. The captcha data bus, router and schedulers it receives are
 * whatever instances their providers return. Whether the PublishSubject is shared with other
 * objects therefore depends on how that provider is set up.
 */
package com.evdatec.android.presentation.captcha;

import com.evdatec.android.domain.captcha.interactor.CaptchaInteractor;
import com.evdatec.android.domain.captcha.model.CaptchaData;
import com.evdatec.android.remote.base.mapper.HttpErrorMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

@SuppressWarnings("unchecked")
public final class CaptchaPresenter_Factory implements Factory<CaptchaPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<CaptchaInteractor> captchaInteractorProvider;

  private final Provider<PublishSubject<CaptchaData>> captchaDataBusProvider;

  private final Provider<HttpErrorMapper> errorMapperProvider;

  /**
   * The background and main Scheduler providers share a type and are told apart only by position,
   * here and in every signature below.
   */
  private final Provider<Scheduler> backgroundSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  public CaptchaPresenter_Factory(Provider<Router> routerProvider,
      Provider<CaptchaInteractor> captchaInteractorProvider,
      Provider<PublishSubject<CaptchaData>> captchaDataBusProvider,
      Provider<HttpErrorMapper> errorMapperProvider,
      Provider<Scheduler> backgroundSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.routerProvider = routerProvider;
    this.captchaInteractorProvider = captchaInteractorProvider;
    this.captchaDataBusProvider = captchaDataBusProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public CaptchaPresenter get() {
    // Providers are queried in declaration order on every call; nothing is cached, so a second
    // get() asks each provider again.
    return newInstance(routerProvider.get(), captchaInteractorProvider.get(), captchaDataBusProvider.get(), errorMapperProvider.get(), backgroundSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  public static CaptchaPresenter_Factory create(Provider<Router> routerProvider,
      Provider<CaptchaInteractor> captchaInteractorProvider,
      Provider<PublishSubject<CaptchaData>> captchaDataBusProvider,
      Provider<HttpErrorMapper> errorMapperProvider,
      Provider<Scheduler> backgroundSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new CaptchaPresenter_Factory(routerProvider, captchaInteractorProvider, captchaDataBusProvider, errorMapperProvider, backgroundSchedulerProvider, mainSchedulerProvider);
  }

  /**
   * Serves callers that already hold the six dependencies and need no providers; the arguments are
   * forwarded unchanged in the constructor's order.
   */
  public static CaptchaPresenter newInstance(Router router, CaptchaInteractor captchaInteractor,
      PublishSubject<CaptchaData> captchaDataBus, HttpErrorMapper errorMapper,
      Scheduler backgroundScheduler, Scheduler mainScheduler) {
    return new CaptchaPresenter(router, captchaInteractor, captchaDataBus, errorMapper, backgroundScheduler, mainScheduler);
  }
}
