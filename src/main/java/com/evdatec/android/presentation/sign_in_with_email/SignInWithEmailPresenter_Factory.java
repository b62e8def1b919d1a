/*
 * Builds SignInWithEmailPresenter instances from seven providers kept unresolved until get().
 * get() calls each provider once in constructor order and passes the results to newInstance, which
 * constructs a new presenter. The dependencies mix RxJava pieces, a PublishSubject of CaptchaData
 * and two Schedulers, with a coroutine MutableStateFlow of Boolean, so the presenter receives both
 * kinds of stream. The factory itself only forwards them.
 */
package com.evdatec.android.presentation.sign_in_with_email;

import com.evdatec.android.domain.auth.interactor.AuthInteractor;
import com.evdatec.android.domain.captcha.model.CaptchaData;
import com.evdatec.android.remote.base.mapper.HttpErrorMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.terrakok.cicerone.Router;

public final class SignInWithEmailPresenter_Factory implements Factory<SignInWithEmailPresenter> {
  private final Provider<Router> routerProvider;
  private final Provider<AuthInteractor> authInteractorProvider;
  private final Provider<HttpErrorMapper> errorMapperProvider;
  private final Provider<PublishSubject<CaptchaData>> captchaDataBusProvider;
  private final Provider<Scheduler> backgroundSchedulerProvider;
  /**
   * Background comes before main in every parameter list here. Since both share
   * Provider<Scheduler>, a swap would compile silently.
   */
  private final Provider<Scheduler> mainSchedulerProvider;
  /**
   * A MutableStateFlow always holds a current value, so the presenter can read the latest Boolean
   * at once instead of waiting for an emission.
   */
  private final Provider<MutableStateFlow<Boolean>> _demoBusProvider;

  public SignInWithEmailPresenter_Factory(Provider<Router> routerProvider, Provider<AuthInteractor> authInteractorProvider, Provider<HttpErrorMapper> errorMapperProvider, Provider<PublishSubject<CaptchaData>> captchaDataBusProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<MutableStateFlow<Boolean>> _demoBusProvider) {
    this.routerProvider = routerProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.captchaDataBusProvider = captchaDataBusProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this._demoBusProvider = _demoBusProvider;
  }

  @Override
  public SignInWithEmailPresenter get() {
    // All seven providers are resolved inside one expression before the constructor runs. A
    // provider that throws therefore leaves no half-built presenter.
    return newInstance(routerProvider.get(), authInteractorProvider.get(), errorMapperProvider.get(), captchaDataBusProvider.get(), backgroundSchedulerProvider.get(), mainSchedulerProvider.get(), _demoBusProvider.get());
  }

  public static SignInWithEmailPresenter_Factory create(Provider<Router> routerProvider, Provider<AuthInteractor> authInteractorProvider, Provider<HttpErrorMapper> errorMapperProvider, Provider<PublishSubject<CaptchaData>> captchaDataBusProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<MutableStateFlow<Boolean>> _demoBusProvider) {
    return new SignInWithEmailPresenter_Factory(routerProvider, authInteractorProvider, errorMapperProvider, captchaDataBusProvider, backgroundSchedulerProvider, mainSchedulerProvider, _demoBusProvider);
  }

  public static SignInWithEmailPresenter newInstance(Router router, AuthInteractor authInteractor, HttpErrorMapper errorMapper, PublishSubject<CaptchaData> captchaDataBus, Scheduler backgroundScheduler, Scheduler mainScheduler, MutableStateFlow<Boolean> _demoBus) {
    return new SignInWithEmailPresenter(router, authInteractor, errorMapper, captchaDataBus, backgroundScheduler, mainScheduler, _demoBus);
  }
}
