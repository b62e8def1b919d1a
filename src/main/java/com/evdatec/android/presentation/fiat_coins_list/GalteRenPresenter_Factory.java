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

public final class GalteRenPresenter_Factory implements Factory<GalteRenPresenter> {
  private final Provider<Router> routerProvider;
  private final Provider<Config> configProvider;
  private final Provider<RenviDorRepository> renviDorRepositoryProvider;
  private final Provider<AuthInteractor> authInteractorProvider;
  private final Provider<FiatStateMapper> fiatStateMapperProvider;
  private final Provider<FiatRepository> fiatRepositoryProvider;
  private final Provider<BehaviorProcessor<String>> fiatPayCoinBusProvider;
  private final Provider<BehaviorProcessor<String>> fiatGetCoinBusProvider;

  public GalteRenPresenter_Factory(Provider<Router> routerProvider, Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider, Provider<AuthInteractor> authInteractorProvider, Provider<FiatStateMapper> fiatStateMapperProvider, Provider<FiatRepository> fiatRepositoryProvider, Provider<BehaviorProcessor<String>> fiatPayCoinBusProvider, Provider<BehaviorProcessor<String>> fiatGetCoinBusProvider) {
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
  public GalteRenPresenter get() {
    return newInstance(routerProvider.get(), configProvider.get(), renviDorRepositoryProvider.get(), authInteractorProvider.get(), fiatStateMapperProvider.get(), fiatRepositoryProvider.get(), fiatPayCoinBusProvider.get(), fiatGetCoinBusProvider.get());
  }

  public static GalteRenPresenter_Factory create(Provider<Router> routerProvider, Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider, Provider<AuthInteractor> authInteractorProvider, Provider<FiatStateMapper> fiatStateMapperProvider, Provider<FiatRepository> fiatRepositoryProvider, Provider<BehaviorProcessor<String>> fiatPayCoinBusProvider, Provider<BehaviorProcessor<String>> fiatGetCoinBusProvider) {
    return new GalteRenPresenter_Factory(routerProvider, configProvider, renviDorRepositoryProvider, authInteractorProvider, fiatStateMapperProvider, fiatRepositoryProvider, fiatPayCoinBusProvider, fiatGetCoinBusProvider);
  }

  public static GalteRenPresenter newInstance(Router router, Config config, RenviDorRepository renviDorRepository, AuthInteractor authInteractor, FiatStateMapper fiatStateMapper, FiatRepository fiatRepository, BehaviorProcessor<String> fiatPayCoinBus, BehaviorProcessor<String> fiatGetCoinBus) {
    return new GalteRenPresenter(router, config, renviDorRepository, authInteractor, fiatStateMapper, fiatRepository, fiatPayCoinBus, fiatGetCoinBus);
  }
}
