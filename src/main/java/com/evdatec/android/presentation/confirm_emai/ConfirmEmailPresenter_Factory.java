/*
 * Assembles ConfirmEmailPresenter instances for dependency injection. The factory holds providers
 * for a Router, AuthInteractor, ProfileInteractor, HttpErrorMapper, an AuthStatus
 * BehaviorProcessor and two Schedulers. Nothing is resolved until get(), which asks all seven
 * providers in declaration order and passes the results to newInstance, which calls the presenter
 * constructor. Each get() therefore returns a new presenter, while any sharing of dependencies
 * between presenters depends on how the providers are bound.
 */
package com.evdatec.android.presentation.confirm_emai;

import com.evdatec.android.domain.auth.interactor.AuthInteractor;
import com.evdatec.android.domain.auth.model.AuthStatus;
import com.evdatec.android.domain.profile.interactor.ProfileInteractor;
import com.evdatec.android.remote.base.mapper.HttpErrorMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.processors.BehaviorProcessor;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class ConfirmEmailPresenter_Factory implements Factory<ConfirmEmailPresenter> {
  private final Provider<Router> routerProvider;
  private final Provider<AuthInteractor> authInteractorProvider;
  private final Provider<ProfileInteractor> profileInteractorProvider;
  private final Provider<HttpErrorMapper> errorMapperProvider;
  /**
   * A BehaviorProcessor keeps its latest AuthStatus and gives it to each new subscriber, so a
   * subscriber attaching late still receives the last status emitted.
   */
  private final Provider<BehaviorProcessor<AuthStatus>> authStatusBusProvider;
  /**
   * Both schedulers share one type and differ only by position. Swapping them in the constructor
   * or create() compiles but gives the presenter the wrong scheduler for each role.
   */
  private final Provider<Scheduler> backgroundSchedulerProvider;
  private final Provider<Scheduler> mainSchedulerProvider;

  public ConfirmEmailPresenter_Factory(Provider<Router> routerProvider, Provider<AuthInteractor> authInteractorProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<HttpErrorMapper> errorMapperProvider, Provider<BehaviorProcessor<AuthStatus>> authStatusBusProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.routerProvider = routerProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.authStatusBusProvider = authStatusBusProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public ConfirmEmailPresenter get() {
    // Arguments are resolved left to right. A provider that throws stops get() before the
    // constructor runs, so no partial presenter is produced.
    return newInstance(routerProvider.get(), authInteractorProvider.get(), profileInteractorProvider.get(), errorMapperProvider.get(), authStatusBusProvider.get(), backgroundSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  /**
   * A static entry point that only stores the providers. It resolves nothing.
   */
  public static ConfirmEmailPresenter_Factory create(Provider<Router> routerProvider, Provider<AuthInteractor> authInteractorProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<HttpErrorMapper> errorMapperProvider, Provider<BehaviorProcessor<AuthStatus>> authStatusBusProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new ConfirmEmailPresenter_Factory(routerProvider, authInteractorProvider, profileInteractorProvider, errorMapperProvider, authStatusBusProvider, backgroundSchedulerProvider, mainSchedulerProvider);
  }

  /**
   * Builds the presenter directly from ready dependencies. The argument order must follow the
   * ConfirmEmailPresenter constructor.
   */
  public static ConfirmEmailPresenter newInstance(Router router, AuthInteractor authInteractor, ProfileInteractor profileInteractor, HttpErrorMapper errorMapper, BehaviorProcessor<AuthStatus> authStatusBus, Scheduler backgroundScheduler, Scheduler mainScheduler) {
    return new ConfirmEmailPresenter(router, authInteractor, profileInteractor, errorMapper, authStatusBus, backgroundScheduler, mainScheduler);
  }
}
