/*
 * Builds a Setup2FaPresenter for Dagger from seven providers. The constructor or create only
 * stores the providers. Each get call pulls one value from every provider and passes them to
 * newInstance, which calls the presenter constructor. Nothing is cached here, so every get yields
 * a new presenter, while the bus, interactor and scheduler objects it receives are whatever their
 * providers return.
 */
package com.evdatec.android.presentation.wfa_setup;

import com.evdatec.android.domain.auth.interactor.AuthInteractor;
import com.evdatec.android.domain.captcha.model.CaptchaData;
import com.evdatec.android.domain.wfa.model.WfaState;
import com.evdatec.android.remote.base.mapper.HttpErrorMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.terrakok.cicerone.Router;

public final class Setup2FaPresenter_Factory implements Factory<Setup2FaPresenter> {
  private final Provider<Router> routerProvider;
  private final Provider<AuthInteractor> authInteractorProvider;
  private final Provider<HttpErrorMapper> errorMapperProvider;
  private final Provider<PublishSubject<CaptchaData>> captchaDataBusProvider;
  private final Provider<MutableSharedFlow<WfaState>> wFaBusProvider;
  private final Provider<Scheduler> backgroundSchedulerProvider;
  /**
   * The two Scheduler providers share one type, so the compiler will not catch them if they are
   * swapped; the background one must come before the main one in every argument list here.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  public Setup2FaPresenter_Factory(Provider<Router> routerProvider, Provider<AuthInteractor> authInteractorProvider, Provider<HttpErrorMapper> errorMapperProvider, Provider<PublishSubject<CaptchaData>> captchaDataBusProvider, Provider<MutableSharedFlow<WfaState>> wFaBusProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.routerProvider = routerProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.captchaDataBusProvider = captchaDataBusProvider;
    this.wFaBusProvider = wFaBusProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public Setup2FaPresenter get() {
    // Providers are asked in argument order, router first; a provider that throws stops
    // construction before the later providers are called.
    return newInstance(routerProvider.get(), authInteractorProvider.get(), errorMapperProvider.get(), captchaDataBusProvider.get(), wFaBusProvider.get(), backgroundSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  /**
   * Returns a new factory on each call; it holds no state except the providers.
   */
  public static Setup2FaPresenter_Factory create(Provider<Router> routerProvider, Provider<AuthInteractor> authInteractorProvider, Provider<HttpErrorMapper> errorMapperProvider, Provider<PublishSubject<CaptchaData>> captchaDataBusProvider, Provider<MutableSharedFlow<WfaState>> wFaBusProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new Setup2FaPresenter_Factory(routerProvider, authInteractorProvider, errorMapperProvider, captchaDataBusProvider, wFaBusProvider, backgroundSchedulerProvider, mainSchedulerProvider);
  }

  /**
   * Lets callers build the presenter with values they already hold, without going through the
   * providers.
   */
  public static Setup2FaPresenter newInstance(Router router, AuthInteractor authInteractor, HttpErrorMapper errorMapper, PublishSubject<CaptchaData> captchaDataBus, MutableSharedFlow<WfaState> wFaBus, Scheduler backgroundScheduler, Scheduler mainScheduler) {
    return new Setup2FaPresenter(router, authInteractor, errorMapper, captchaDataBus, wFaBus, backgroundScheduler, mainScheduler);
  }
}
