/*
 * Builds Select2FaPresenter objects: the constructor keeps six providers, get() resolves them, and
 * newInstance passes the values to the presenter constructor in the same order. The presenter
 * mixes RxJava schedulers with a kotlinx MutableSharedFlow of WfaState, a router, a profile
 * interactor and an HTTP error mapper.
 */
package com.evdatec.android.presentation.pelredor;

import com.evdatec.android.domain.profile.interactor.ProfileInteractor;
import com.evdatec.android.domain.wfa.model.WfaState;
import com.evdatec.android.remote.base.mapper.HttpErrorMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.terrakok.cicerone.Router;

public final class Select2FaPresenter_Factory implements Factory<Select2FaPresenter> {
  private final Provider<Router> routerProvider;
  private final Provider<ProfileInteractor> profileInteractorProvider;
  private final Provider<HttpErrorMapper> errorMapperProvider;
  /**
   * This has the same type as wFaBusProvider in ProfilePresenter_Factory, so if one flow is bound
   * for both, values emitted on it reach subscribers in either presenter.
   */
  private final Provider<MutableSharedFlow<WfaState>> wFaBusProvider;
  /**
   * The background and main schedulers share one type, so a swap would not be flagged; only
   * parameter order keeps them straight.
   */
  private final Provider<Scheduler> backgroundSchedulerProvider;
  private final Provider<Scheduler> mainSchedulerProvider;

  public Select2FaPresenter_Factory(Provider<Router> routerProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<HttpErrorMapper> errorMapperProvider, Provider<MutableSharedFlow<WfaState>> wFaBusProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.routerProvider = routerProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.wFaBusProvider = wFaBusProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public Select2FaPresenter get() {
    // Every call resolves all six providers and builds a new presenter.
    return newInstance(routerProvider.get(), profileInteractorProvider.get(), errorMapperProvider.get(), wFaBusProvider.get(), backgroundSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  public static Select2FaPresenter_Factory create(Provider<Router> routerProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<HttpErrorMapper> errorMapperProvider, Provider<MutableSharedFlow<WfaState>> wFaBusProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new Select2FaPresenter_Factory(routerProvider, profileInteractorProvider, errorMapperProvider, wFaBusProvider, backgroundSchedulerProvider, mainSchedulerProvider);
  }

  public static Select2FaPresenter newInstance(Router router, ProfileInteractor profileInteractor, HttpErrorMapper errorMapper, MutableSharedFlow<WfaState> wFaBus, Scheduler backgroundScheduler, Scheduler mainScheduler) {
    return new Select2FaPresenter(router, profileInteractor, errorMapper, wFaBus, backgroundScheduler, mainScheduler);
  }
}
