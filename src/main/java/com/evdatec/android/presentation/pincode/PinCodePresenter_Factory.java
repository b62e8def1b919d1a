/*
 * Builds PinCodePresenter objects: eight providers are stored, get() resolves each of them, and
 * newInstance forwards the values to the presenter constructor unchanged and in order. Besides the
 * router, the auth and profile interactors and the HTTP error mapper, the presenter receives two
 * RxJava BehaviorProcessor buses, one of AuthStatus and one of Boolean. It also receives a
 * background Scheduler and a main Scheduler.
 */
package com.evdatec.android.presentation.pincode;

import com.evdatec.android.domain.auth.interactor.AuthInteractor;
import com.evdatec.android.domain.auth.model.AuthStatus;
import com.evdatec.android.domain.profile.interactor.ProfileInteractor;
import com.evdatec.android.remote.base.mapper.HttpErrorMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.processors.BehaviorProcessor;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class PinCodePresenter_Factory implements Factory<PinCodePresenter> {
  private final Provider<Router> routerProvider;
  private final Provider<AuthInteractor> authInteractorProvider;
  private final Provider<ProfileInteractor> profileInteractorProvider;
  /**
   * A BehaviorProcessor replays its latest item to each new subscriber, so a presenter built after
   * a status was emitted on a shared processor still sees that last AuthStatus.
   */
  private final Provider<BehaviorProcessor<AuthStatus>> authStatusBusProvider;
  private final Provider<HttpErrorMapper> errorMapperProvider;
  /**
   * This differs from the auth status bus only in its type argument. That argument keeps the two
   * apart at compile time, unlike the two scheduler providers, which share a type.
   */
  private final Provider<BehaviorProcessor<Boolean>> pinBusProvider;
  private final Provider<Scheduler> backgroundSchedulerProvider;
  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Only stores the providers. Nothing is resolved until get(), and a null provider surfaces there
   * as a NullPointerException.
   */
  public PinCodePresenter_Factory(Provider<Router> routerProvider, Provider<AuthInteractor> authInteractorProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<BehaviorProcessor<AuthStatus>> authStatusBusProvider, Provider<HttpErrorMapper> errorMapperProvider, Provider<BehaviorProcessor<Boolean>> pinBusProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.routerProvider = routerProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.authStatusBusProvider = authStatusBusProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.pinBusProvider = pinBusProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public PinCodePresenter get() {
    // Resolves the eight providers once each, left to right, for every new presenter.
    return newInstance(routerProvider.get(), authInteractorProvider.get(), profileInteractorProvider.get(), authStatusBusProvider.get(), errorMapperProvider.get(), pinBusProvider.get(), backgroundSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  public static PinCodePresenter_Factory create(Provider<Router> routerProvider, Provider<AuthInteractor> authInteractorProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<BehaviorProcessor<AuthStatus>> authStatusBusProvider, Provider<HttpErrorMapper> errorMapperProvider, Provider<BehaviorProcessor<Boolean>> pinBusProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new PinCodePresenter_Factory(routerProvider, authInteractorProvider, profileInteractorProvider, authStatusBusProvider, errorMapperProvider, pinBusProvider, backgroundSchedulerProvider, mainSchedulerProvider);
  }

  public static PinCodePresenter newInstance(Router router, AuthInteractor authInteractor, ProfileInteractor profileInteractor, BehaviorProcessor<AuthStatus> authStatusBus, HttpErrorMapper errorMapper, BehaviorProcessor<Boolean> pinBus, Scheduler backgroundScheduler, Scheduler mainScheduler) {
    return new PinCodePresenter(router, authInteractor, profileInteractor, authStatusBus, errorMapper, pinBus, backgroundScheduler, mainScheduler);
  }
}
