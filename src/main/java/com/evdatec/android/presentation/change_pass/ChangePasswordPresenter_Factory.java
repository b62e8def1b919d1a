/*
 * Builds ChangePasswordPresenter objects from five stored providers. get() resolves each provider
 * and forwards the values through newInstance to the presenter constructor, yielding a new
 * presenter per call. create is a static alias for the constructor. newInstance serves callers
 * that already hold the router, auth interactor, error mapper and both schedulers.
 */
package com.evdatec.android.presentation.change_pass;

import com.evdatec.android.domain.auth.interactor.AuthInteractor;
import com.evdatec.android.remote.base.mapper.HttpErrorMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

@SuppressWarnings("unchecked")
public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<HttpErrorMapper> errorMapperProvider;

  /**
   * Both Scheduler providers have the same type, so the background one must stay before the main
   * one in the constructor, create and newInstance; a swap would still compile.
   */
  private final Provider<Scheduler> backgroundSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  public ChangePasswordPresenter_Factory(Provider<Router> routerProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<HttpErrorMapper> errorMapperProvider,
      Provider<Scheduler> backgroundSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.routerProvider = routerProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // The constructor runs no null checks, so a null provider fails here with a
    // NullPointerException rather than when the factory is built.
    return newInstance(routerProvider.get(), authInteractorProvider.get(), errorMapperProvider.get(), backgroundSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  public static ChangePasswordPresenter_Factory create(Provider<Router> routerProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<HttpErrorMapper> errorMapperProvider,
      Provider<Scheduler> backgroundSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new ChangePasswordPresenter_Factory(routerProvider, authInteractorProvider, errorMapperProvider, backgroundSchedulerProvider, mainSchedulerProvider);
  }

  public static ChangePasswordPresenter newInstance(Router router, AuthInteractor authInteractor,
      HttpErrorMapper errorMapper, Scheduler backgroundScheduler, Scheduler mainScheduler) {
    return new ChangePasswordPresenter(router, authInteractor, errorMapper, backgroundScheduler, mainScheduler);
  }
}
