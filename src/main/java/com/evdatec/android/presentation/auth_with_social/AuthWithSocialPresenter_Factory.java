/*
 * Assembles AuthWithSocialPresenter instances from seven injected dependencies: a Router, an
 * AuthInteractor, an HttpErrorMapper, a social-connection PublishSubject, two Schedulers and a
 * Boolean MutableStateFlow. The constructor and create() only store the providers. Each get()
 * resolves all seven and forwards them in a fixed order to newInstance, which calls the presenter
 * constructor. This means the factory can be kept and reused, and each get() returns a new
 * presenter.
 */
package com.evdatec.android.presentation.auth_with_social;

import com.evdatec.android.domain.auth.interactor.AuthInteractor;
import com.evdatec.android.domain.profile.model.SocialConnectionWrapper;
import com.evdatec.android.remote.base.mapper.HttpErrorMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.terrakok.cicerone.Router;

public final class AuthWithSocialPresenter_Factory implements Factory<AuthWithSocialPresenter> {
  private final Provider<Router> routerProvider;
  private final Provider<AuthInteractor> authInteractorProvider;
  private final Provider<HttpErrorMapper> errorMapperProvider;
  /**
   * A PublishSubject passes on only items emitted after a subscriber attaches, so
   * social-connection events sent before subscription are not seen through it.
   */
  private final Provider<PublishSubject<SocialConnectionWrapper>> socialConnectionWrapperBusProvider;
  /**
   * Both scheduler providers have the same type and are told apart only by position. Swapping
   * backgroundSchedulerProvider and mainSchedulerProvider in a call to the constructor or create()
   * still compiles but hands the presenter the wrong scheduler for each role.
   */
  private final Provider<Scheduler> backgroundSchedulerProvider;
  private final Provider<Scheduler> mainSchedulerProvider;
  /**
   * A MutableStateFlow<Boolean> always holds a current value, which a new collector receives at
   * once.
   */
  private final Provider<MutableStateFlow<Boolean>> _demoBusProvider;

  public AuthWithSocialPresenter_Factory(Provider<Router> routerProvider, Provider<AuthInteractor> authInteractorProvider, Provider<HttpErrorMapper> errorMapperProvider, Provider<PublishSubject<SocialConnectionWrapper>> socialConnectionWrapperBusProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<MutableStateFlow<Boolean>> _demoBusProvider) {
    this.routerProvider = routerProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.socialConnectionWrapperBusProvider = socialConnectionWrapperBusProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this._demoBusProvider = _demoBusProvider;
  }

  @Override
  public AuthWithSocialPresenter get() {
    // Arguments are evaluated left to right. If any provider throws, the presenter constructor is
    // not reached and no presenter is returned.
    return newInstance(routerProvider.get(), authInteractorProvider.get(), errorMapperProvider.get(), socialConnectionWrapperBusProvider.get(), backgroundSchedulerProvider.get(), mainSchedulerProvider.get(), _demoBusProvider.get());
  }

  /**
   * create() only wraps the providers. Nothing is resolved until get() runs.
   */
  public static AuthWithSocialPresenter_Factory create(Provider<Router> routerProvider, Provider<AuthInteractor> authInteractorProvider, Provider<HttpErrorMapper> errorMapperProvider, Provider<PublishSubject<SocialConnectionWrapper>> socialConnectionWrapperBusProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<MutableStateFlow<Boolean>> _demoBusProvider) {
    return new AuthWithSocialPresenter_Factory(routerProvider, authInteractorProvider, errorMapperProvider, socialConnectionWrapperBusProvider, backgroundSchedulerProvider, mainSchedulerProvider, _demoBusProvider);
  }

  /**
   * newInstance lets a caller that already holds the dependencies build the presenter without
   * providers. Its parameter order must match the AuthWithSocialPresenter constructor.
   */
  public static AuthWithSocialPresenter newInstance(Router router, AuthInteractor authInteractor, HttpErrorMapper errorMapper, PublishSubject<SocialConnectionWrapper> socialConnectionWrapperBus, Scheduler backgroundScheduler, Scheduler mainScheduler, MutableStateFlow<Boolean> _demoBus) {
    return new AuthWithSocialPresenter(router, authInteractor, errorMapper, socialConnectionWrapperBus, backgroundScheduler, mainScheduler, _demoBus);
  }
}
