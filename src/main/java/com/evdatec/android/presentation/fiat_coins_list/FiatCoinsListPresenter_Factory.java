/*
 * Builds FiatCoinsListPresenter instances for dependency injection from eight providers, one per
 * constructor parameter. The constructor stores the providers without calling them. get resolves
 * every provider on each call and passes the values through newInstance, so each get yields a new
 * presenter, while whether the dependencies themselves are shared depends on how each provider is
 * bound. create is a static alternative to the constructor, and newInstance serves callers that
 * already hold the values.
 */
package com.evdatec.android.presentation.fiat_coins_list;

import com.evdatec.android.domain.auth.interactor.AuthInteractor;
import com.evdatec.android.presentation.fiat_coins_list.mapper.FiatStateMapper;
import com.evdatec.android.remote.base.model.Config;
import com.evdatec.android.v2.api.socket.fiat.repository.FiatRepository;
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository;

import dagger.internal.Factory;

import io.reactivex.processors.BehaviorProcessor;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class FiatCoinsListPresenter_Factory implements Factory<FiatCoinsListPresenter> {
  private final Provider<Router> routerProvider;
  private final Provider<Config> configProvider;
  private final Provider<RenviDorRepository> renviDorRepositoryProvider;
  private final Provider<AuthInteractor> authInteractorProvider;
  private final Provider<FiatStateMapper> fiatStateMapperProvider;
  private final Provider<FiatRepository> fiatRepositoryProvider;
  /**
   * Both bus providers have the same type, BehaviorProcessor<String>, so only their position tells
   * them apart. The pay bus comes first here and in every parameter list below, and a swap would
   * still compile while routing pay selections to the get bus.
   */
  private final Provider<BehaviorProcessor<String>> fiatPayCoinBusProvider;
  private final Provider<BehaviorProcessor<String>> fiatGetCoinBusProvider;

  /**
   * Only stores each provider, so no dependency is created until get runs.
   */
  public FiatCoinsListPresenter_Factory(Provider<Router> routerProvider, Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider, Provider<AuthInteractor> authInteractorProvider, Provider<FiatStateMapper> fiatStateMapperProvider, Provider<FiatRepository> fiatRepositoryProvider, Provider<BehaviorProcessor<String>> fiatPayCoinBusProvider, Provider<BehaviorProcessor<String>> fiatGetCoinBusProvider) {
    this.routerProvider = routerProvider;
    this.configProvider = configProvider;
    this.renviDorRepositoryProvider = renviDorRepositoryProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.fiatStateMapperProvider = fiatStateMapperProvider;
    this.fiatRepositoryProvider = fiatRepositoryProvider;
    this.fiatPayCoinBusProvider = fiatPayCoinBusProvider;
    this.fiatGetCoinBusProvider = fiatGetCoinBusProvider;
  }

  @Override
  public FiatCoinsListPresenter get() {
    // Arguments follow the presenter's constructor order exactly, and every provider is called
    // once per get in that order.
    return newInstance(routerProvider.get(), configProvider.get(), renviDorRepositoryProvider.get(), authInteractorProvider.get(), fiatStateMapperProvider.get(), fiatRepositoryProvider.get(), fiatPayCoinBusProvider.get(), fiatGetCoinBusProvider.get());
  }

  public static FiatCoinsListPresenter_Factory create(Provider<Router> routerProvider, Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider, Provider<AuthInteractor> authInteractorProvider, Provider<FiatStateMapper> fiatStateMapperProvider, Provider<FiatRepository> fiatRepositoryProvider, Provider<BehaviorProcessor<String>> fiatPayCoinBusProvider, Provider<BehaviorProcessor<String>> fiatGetCoinBusProvider) {
    return new FiatCoinsListPresenter_Factory(routerProvider, configProvider, renviDorRepositoryProvider, authInteractorProvider, fiatStateMapperProvider, fiatRepositoryProvider, fiatPayCoinBusProvider, fiatGetCoinBusProvider);
  }

  /**
   * Takes values that are already resolved and calls the constructor directly, with no provider
   * lookup.
   */
  public static FiatCoinsListPresenter newInstance(Router router, Config config, RenviDorRepository renviDorRepository, AuthInteractor authInteractor, FiatStateMapper fiatStateMapper, FiatRepository fiatRepository, BehaviorProcessor<String> fiatPayCoinBus, BehaviorProcessor<String> fiatGetCoinBus) {
    return new FiatCoinsListPresenter(router, config, renviDorRepository, authInteractor, fiatStateMapper, fiatRepository, fiatPayCoinBus, fiatGetCoinBus);
  }
}
