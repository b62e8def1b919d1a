/*
 * Supplies Email2FaCheckCodePresenter instances for Dagger from eight providers, one per
 * constructor parameter of the presenter class. get resolves all providers in parameter order and
 * forwards the values to newInstance, which is the only place that calls the presenter's
 * constructor. create just wraps a set of providers in a new factory. The Action also comes from a
 * provider, so the flow the presenter runs (log in, toggle email two-factor, or withdraw) is set
 * by whatever Action the graph supplies when get is called.
 */
package com.evdatec.android.presentation.wfa_email_send_code;

import com.evdatec.android.domain.auth.interactor.AuthInteractor;
import com.evdatec.android.domain.profile.interactor.ProfileInteractor;
import com.evdatec.android.domain.wfa.model.WfaState;
import com.evdatec.android.presentation.wfa_email_send_code.Email2FaCheckCodePresenter.Action;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.terrakok.cicerone.Router;

import withdraw.WithdrawVerificationCode;

public final class Email2FaCheckCodePresenter_Factory implements Factory<Email2FaCheckCodePresenter> {
  /**
   * The Action value shapes the presenter from its init block onward, including whether a sign-in
   * analytics event is logged, so a binding for it must exist before get is called.
   */
  private final Provider<Action> actionProvider;
  private final Provider<Router> routerProvider;
  private final Provider<AuthInteractor> authInteractorProvider;
  /**
   * Both buses are MutableSharedFlow instances that the presenter emits into with tryEmit, one for
   * two-factor state changes and one for withdraw verification codes. They are passed through
   * unchanged.
   */
  private final Provider<MutableSharedFlow<WfaState>> wFaBusProvider;
  private final Provider<MutableSharedFlow<WithdrawVerificationCode>> withdrawVerificationBusProvider;
  private final Provider<ProfileInteractor> profileInteractorProvider;
  private final Provider<Scheduler> backgroundSchedulerProvider;
  private final Provider<Scheduler> mainSchedulerProvider;

  public Email2FaCheckCodePresenter_Factory(Provider<Action> actionProvider, Provider<Router> routerProvider, Provider<AuthInteractor> authInteractorProvider, Provider<MutableSharedFlow<WfaState>> wFaBusProvider, Provider<MutableSharedFlow<WithdrawVerificationCode>> withdrawVerificationBusProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.actionProvider = actionProvider;
    this.routerProvider = routerProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.wFaBusProvider = wFaBusProvider;
    this.withdrawVerificationBusProvider = withdrawVerificationBusProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public Email2FaCheckCodePresenter get() {
    // Constructing the presenter starts its subscriptions at once, so each get call begins a
    // one-second resend timer and a watch on the active email code request time, and may send a
    // code automatically.
    return newInstance(actionProvider.get(), routerProvider.get(), authInteractorProvider.get(), wFaBusProvider.get(), withdrawVerificationBusProvider.get(), profileInteractorProvider.get(), backgroundSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  public static Email2FaCheckCodePresenter_Factory create(Provider<Action> actionProvider, Provider<Router> routerProvider, Provider<AuthInteractor> authInteractorProvider, Provider<MutableSharedFlow<WfaState>> wFaBusProvider, Provider<MutableSharedFlow<WithdrawVerificationCode>> withdrawVerificationBusProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new Email2FaCheckCodePresenter_Factory(actionProvider, routerProvider, authInteractorProvider, wFaBusProvider, withdrawVerificationBusProvider, profileInteractorProvider, backgroundSchedulerProvider, mainSchedulerProvider);
  }

  public static Email2FaCheckCodePresenter newInstance(Action action, Router router, AuthInteractor authInteractor, MutableSharedFlow<WfaState> wFaBus, MutableSharedFlow<WithdrawVerificationCode> withdrawVerificationBus, ProfileInteractor profileInteractor, Scheduler backgroundScheduler, Scheduler mainScheduler) {
    return new Email2FaCheckCodePresenter(action, router, authInteractor, wFaBus, withdrawVerificationBus, profileInteractor, backgroundScheduler, mainScheduler);
  }
}
