/*
 * Builds SignUpUpdateProfilePresenter instances from ten providers. Besides the router, error
 * mapper and interactors, they supply a BehaviorProcessor of AuthStatus, PublishSubjects of
 * Boolean and CaptchaData, a MutableSharedFlow of Country and two Schedulers. The providers are
 * stored unread and resolved once each per get(), in the order newInstance expects, and
 * newInstance always constructs a new presenter. The order here is router, error mapper, profile,
 * then auth, unlike the restore-password factory's router, auth, error mapper. An argument list
 * copied from a neighbouring factory would therefore not fit.
 */
package com.evdatec.android.presentation.sign_up_update_profile;

import com.evdatec.android.domain.auth.interactor.AuthInteractor;
import com.evdatec.android.domain.auth.model.AuthStatus;
import com.evdatec.android.domain.captcha.model.CaptchaData;
import com.evdatec.android.domain.profile.interactor.ProfileInteractor;
import com.evdatec.android.remote.base.mapper.HttpErrorMapper;
import com.evdatec.android.v2.api.rest.country.model.Country;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.terrakok.cicerone.Router;

public final class SignUpUpdateProfilePresenter_Factory implements Factory<SignUpUpdateProfilePresenter> {
  private final Provider<Router> routerProvider;
  private final Provider<HttpErrorMapper> errorMapperProvider;
  private final Provider<ProfileInteractor> profileInteractorProvider;
  private final Provider<AuthInteractor> authInteractorProvider;
  /**
   * A BehaviorProcessor replays its latest item to each new subscriber and is a Flowable, so
   * backpressure applies to it. The PublishSubjects below pass on only items emitted after
   * subscription.
   */
  private final Provider<BehaviorProcessor<AuthStatus>> authStatusBusProvider;
  private final Provider<PublishSubject<Boolean>> fillProfileBusProvider;
  /**
   * What a late collector of this SharedFlow sees depends on the replay setting of the flow the
   * provider returns. This factory does not configure it.
   */
  private final Provider<MutableSharedFlow<Country>> countryBusProvider;
  private final Provider<PublishSubject<CaptchaData>> captchaDataBusProvider;
  /**
   * The two Scheduler providers are told apart only by position; keep background before main in
   * every list.
   */
  private final Provider<Scheduler> backgroundSchedulerProvider;
  private final Provider<Scheduler> mainSchedulerProvider;

  public SignUpUpdateProfilePresenter_Factory(Provider<Router> routerProvider, Provider<HttpErrorMapper> errorMapperProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<AuthInteractor> authInteractorProvider, Provider<BehaviorProcessor<AuthStatus>> authStatusBusProvider, Provider<PublishSubject<Boolean>> fillProfileBusProvider, Provider<MutableSharedFlow<Country>> countryBusProvider, Provider<PublishSubject<CaptchaData>> captchaDataBusProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.routerProvider = routerProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.authStatusBusProvider = authStatusBusProvider;
    this.fillProfileBusProvider = fillProfileBusProvider;
    this.countryBusProvider = countryBusProvider;
    this.captchaDataBusProvider = captchaDataBusProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public SignUpUpdateProfilePresenter get() {
    // All ten providers are resolved in this one expression before the presenter is constructed,
    // so a provider that throws leaves no partially built presenter.
    return newInstance(routerProvider.get(), errorMapperProvider.get(), profileInteractorProvider.get(), authInteractorProvider.get(), authStatusBusProvider.get(), fillProfileBusProvider.get(), countryBusProvider.get(), captchaDataBusProvider.get(), backgroundSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  public static SignUpUpdateProfilePresenter_Factory create(Provider<Router> routerProvider, Provider<HttpErrorMapper> errorMapperProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<AuthInteractor> authInteractorProvider, Provider<BehaviorProcessor<AuthStatus>> authStatusBusProvider, Provider<PublishSubject<Boolean>> fillProfileBusProvider, Provider<MutableSharedFlow<Country>> countryBusProvider, Provider<PublishSubject<CaptchaData>> captchaDataBusProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new SignUpUpdateProfilePresenter_Factory(routerProvider, errorMapperProvider, profileInteractorProvider, authInteractorProvider, authStatusBusProvider, fillProfileBusProvider, countryBusProvider, captchaDataBusProvider, backgroundSchedulerProvider, mainSchedulerProvider);
  }

  /**
   * Lets tests or manual wiring pass ready-made buses and interactors directly, bypassing every
   * provider.
   */
  public static SignUpUpdateProfilePresenter newInstance(Router router, HttpErrorMapper errorMapper, ProfileInteractor profileInteractor, AuthInteractor authInteractor, BehaviorProcessor<AuthStatus> authStatusBus, PublishSubject<Boolean> fillProfileBus, MutableSharedFlow<Country> countryBus, PublishSubject<CaptchaData> captchaDataBus, Scheduler backgroundScheduler, Scheduler mainScheduler) {
    return new SignUpUpdateProfilePresenter(router, errorMapper, profileInteractor, authInteractor, authStatusBus, fillProfileBus, countryBus, captchaDataBus, backgroundScheduler, mainScheduler);
  }
}
