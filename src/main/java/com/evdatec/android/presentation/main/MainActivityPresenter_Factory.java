/*
 * Supplies MainActivityPresenter for dependency injection from fifteen providers, one per
 * constructor parameter. The constructor only stores the providers. get calls all fifteen in
 * constructor order on each invocation and hands the results to newInstance, so each get produces
 * a separate presenter, while whether the injected repositories, buses and schedulers are shared
 * depends on how each provider is bound. create offers a static route to the same factory, and
 * newInstance builds a presenter from values already resolved.
 */
package com.evdatec.android.presentation.main;

import android.net.Uri;

import com.evdatec.android.domain.auth.interactor.AuthInteractor;
import com.evdatec.android.domain.auth.model.AuthStatus;
import com.evdatec.android.domain.profile.interactor.ProfileInteractor;
import com.evdatec.android.remote.base.mapper.HttpErrorMapper;
import com.evdatec.android.remote.base.model.Config;
import com.evdatec.android.v2.api.rest.language.repository.LanguagesRepository;
import com.evdatec.android.v2.api.rest.push.repository.PushRepository;
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository;
import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver;
import com.evdatec.android.v2.services.remoteconfiguration.RemoteConfiguration;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.processors.BehaviorProcessor;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.terrakok.cicerone.Router;

public final class MainActivityPresenter_Factory implements Factory<MainActivityPresenter> {
  private final Provider<Router> routerProvider;
  private final Provider<Config> configProvider;
  private final Provider<RenviDorRepository> renviDorRepositoryProvider;
  private final Provider<AuthInteractor> authInteractorProvider;
  /**
   * The two BehaviorProcessor providers differ only in their type argument, AuthStatus here and
   * Boolean for the pin bus. Because of that, the Java compiler rejects a swap between them in any
   * of the parameter lists.
   */
  private final Provider<BehaviorProcessor<AuthStatus>> authStatusBusProvider;
  private final Provider<ProfileInteractor> profileInteractorProvider;
  private final Provider<HttpErrorMapper> errorMapperProvider;
  private final Provider<RemoteConfiguration> remoteConfigurationProvider;
  private final Provider<WsServiceWithObserver> wsServiceWithObserverProvider;
  /**
   * Unlike the processor buses, the deep link bus is a kotlinx MutableStateFlow of Uri, so this
   * factory hands both RxJava streams and coroutine streams to the same presenter.
   */
  private final Provider<MutableStateFlow<Uri>> deepLinkBusProvider;
  private final Provider<BehaviorProcessor<Boolean>> pinBusProvider;
  /**
   * Both scheduler providers share the type Provider<Scheduler>, so only position separates the
   * background scheduler from the main one. Reordering them in the constructor, create, get or
   * newInstance would still compile and quietly swap the two schedulers given to the presenter.
   */
  private final Provider<Scheduler> backgroundSchedulerProvider;
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<LanguagesRepository> languagesRepositoryProvider;
  private final Provider<PushRepository> pushRepositoryProvider;

  /**
   * Stores each provider without calling it, so nothing is resolved at factory construction.
   */
  public MainActivityPresenter_Factory(Provider<Router> routerProvider, Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider, Provider<AuthInteractor> authInteractorProvider, Provider<BehaviorProcessor<AuthStatus>> authStatusBusProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<HttpErrorMapper> errorMapperProvider, Provider<RemoteConfiguration> remoteConfigurationProvider, Provider<WsServiceWithObserver> wsServiceWithObserverProvider, Provider<MutableStateFlow<Uri>> deepLinkBusProvider, Provider<BehaviorProcessor<Boolean>> pinBusProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<LanguagesRepository> languagesRepositoryProvider, Provider<PushRepository> pushRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.configProvider = configProvider;
    this.renviDorRepositoryProvider = renviDorRepositoryProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.authStatusBusProvider = authStatusBusProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.wsServiceWithObserverProvider = wsServiceWithObserverProvider;
    this.deepLinkBusProvider = deepLinkBusProvider;
    this.pinBusProvider = pinBusProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.languagesRepositoryProvider = languagesRepositoryProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  @Override
  public MainActivityPresenter get() {
    // Each provider is called exactly once per get, in the order of the constructor's parameters.
    // A provider that throws stops the call before the presenter constructor runs.
    return newInstance(routerProvider.get(), configProvider.get(), renviDorRepositoryProvider.get(), authInteractorProvider.get(), authStatusBusProvider.get(), profileInteractorProvider.get(), errorMapperProvider.get(), remoteConfigurationProvider.get(), wsServiceWithObserverProvider.get(), deepLinkBusProvider.get(), pinBusProvider.get(), backgroundSchedulerProvider.get(), mainSchedulerProvider.get(), languagesRepositoryProvider.get(), pushRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor with no caching, so two calls yield two independent
   * factories over the same providers.
   */
  public static MainActivityPresenter_Factory create(Provider<Router> routerProvider, Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider, Provider<AuthInteractor> authInteractorProvider, Provider<BehaviorProcessor<AuthStatus>> authStatusBusProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<HttpErrorMapper> errorMapperProvider, Provider<RemoteConfiguration> remoteConfigurationProvider, Provider<WsServiceWithObserver> wsServiceWithObserverProvider, Provider<MutableStateFlow<Uri>> deepLinkBusProvider, Provider<BehaviorProcessor<Boolean>> pinBusProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<LanguagesRepository> languagesRepositoryProvider, Provider<PushRepository> pushRepositoryProvider) {
    return new MainActivityPresenter_Factory(routerProvider, configProvider, renviDorRepositoryProvider, authInteractorProvider, authStatusBusProvider, profileInteractorProvider, errorMapperProvider, remoteConfigurationProvider, wsServiceWithObserverProvider, deepLinkBusProvider, pinBusProvider, backgroundSchedulerProvider, mainSchedulerProvider, languagesRepositoryProvider, pushRepositoryProvider);
  }

  /**
   * Takes the fifteen values directly and passes them to the presenter constructor unchanged and
   * in the same order, with no provider involved.
   */
  public static MainActivityPresenter newInstance(Router router, Config config, RenviDorRepository renviDorRepository, AuthInteractor authInteractor, BehaviorProcessor<AuthStatus> authStatusBus, ProfileInteractor profileInteractor, HttpErrorMapper errorMapper, RemoteConfiguration remoteConfiguration, WsServiceWithObserver wsServiceWithObserver, MutableStateFlow<Uri> deepLinkBus, BehaviorProcessor<Boolean> pinBus, Scheduler backgroundScheduler, Scheduler mainScheduler, LanguagesRepository languagesRepository, PushRepository pushRepository) {
    return new MainActivityPresenter(router, config, renviDorRepository, authInteractor, authStatusBus, profileInteractor, errorMapper, remoteConfiguration, wsServiceWithObserver, deepLinkBus, pinBus, backgroundScheduler, mainScheduler, languagesRepository, pushRepository);
  }
}
