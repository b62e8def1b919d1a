/*
 * Builds VerificationCodePresenter instances from eight providers. They supply a router, auth and
 * profile interactors, an error mapper, two MutableSharedFlow buses and two Schedulers; one bus
 * carries WithdrawVerificationCode and the other WfaState. Each get() resolves every provider
 * once, in constructor order, and newInstance always constructs a new presenter. The buses are
 * coroutine flows while the Schedulers are RxJava, so the presenter works with both models.
 */
package com.evdatec.android.presentation.verification_code;

import com.evdatec.android.domain.auth.interactor.AuthInteractor;
import com.evdatec.android.domain.profile.interactor.ProfileInteractor;
import com.evdatec.android.domain.wfa.model.WfaState;
import com.evdatec.android.remote.base.mapper.HttpErrorMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.terrakok.cicerone.Router;

import withdraw.WithdrawVerificationCode;

public final class VerificationCodePresenter_Factory implements Factory<VerificationCodePresenter> {
  private final Provider<Router> routerProvider;
  private final Provider<AuthInteractor> authInteractorProvider;
  private final Provider<ProfileInteractor> profileInteractorProvider;
  /**
   * This bus and the WfaState bus below are both MutableSharedFlow providers. Their differing type
   * arguments make a swap between them a compile error.
   */
  private final Provider<MutableSharedFlow<WithdrawVerificationCode>> withdrawVerificationBusProvider;
  private final Provider<HttpErrorMapper> errorMapperProvider;
  private final Provider<MutableSharedFlow<WfaState>> wFaBusProvider;
  /**
   * The two Scheduler providers share one type, so unlike the buses a swap between background and
   * main would compile. Only position in each parameter list distinguishes them.
   */
  private final Provider<Scheduler> backgroundSchedulerProvider;
  private final Provider<Scheduler> mainSchedulerProvider;

  public VerificationCodePresenter_Factory(Provider<Router> routerProvider, Provider<AuthInteractor> authInteractorProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<MutableSharedFlow<WithdrawVerificationCode>> withdrawVerificationBusProvider, Provider<HttpErrorMapper> errorMapperProvider, Provider<MutableSharedFlow<WfaState>> wFaBusProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.routerProvider = routerProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.withdrawVerificationBusProvider = withdrawVerificationBusProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.wFaBusProvider = wFaBusProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public VerificationCodePresenter get() {
    // All eight providers are resolved in this single expression before the constructor runs, so a
    // throwing provider leaves no half-built presenter. Whether the two buses are shared with
    // other presenters depends on what their providers return.
    return newInstance(routerProvider.get(), authInteractorProvider.get(), profileInteractorProvider.get(), withdrawVerificationBusProvider.get(), errorMapperProvider.get(), wFaBusProvider.get(), backgroundSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  public static VerificationCodePresenter_Factory create(Provider<Router> routerProvider, Provider<AuthInteractor> authInteractorProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<MutableSharedFlow<WithdrawVerificationCode>> withdrawVerificationBusProvider, Provider<HttpErrorMapper> errorMapperProvider, Provider<MutableSharedFlow<WfaState>> wFaBusProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new VerificationCodePresenter_Factory(routerProvider, authInteractorProvider, profileInteractorProvider, withdrawVerificationBusProvider, errorMapperProvider, wFaBusProvider, backgroundSchedulerProvider, mainSchedulerProvider);
  }

  /**
   * Lets tests or manual wiring pass ready-made buses and interactors directly, bypassing every
   * provider, as long as the argument order matches the presenter constructor.
   */
  public static VerificationCodePresenter newInstance(Router router, AuthInteractor authInteractor, ProfileInteractor profileInteractor, MutableSharedFlow<WithdrawVerificationCode> withdrawVerificationBus, HttpErrorMapper errorMapper, MutableSharedFlow<WfaState> wFaBus, Scheduler backgroundScheduler, Scheduler mainScheduler) {
    return new VerificationCodePresenter(router, authInteractor, profileInteractor, withdrawVerificationBus, errorMapper, wFaBus, backgroundScheduler, mainScheduler);
  }
}
