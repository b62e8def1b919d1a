/*
 * Dagger factory for StakingViewModel, the largest of these factories, with seven providers. It
 * adds a StakingRepository and a CurrencyPairsRepository, which is held as
 * pairsRepositoryProvider. get resolves all seven and passes them to newInstance, which calls the
 * constructor. create builds the factory from the same seven providers.
 */
package com.evdatec.android.v2.velvirex.ui;

import com.evdatec.android.domain.auth.interactor.AuthInteractor;
import com.evdatec.android.remote.base.model.Config;
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository;
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository;
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository;
import com.evdatec.android.v2.api.socket.staking.repository.StakingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class StakingViewModel_Factory implements Factory<StakingViewModel> {
  private final Provider<Router> routerProvider;
  private final Provider<AccountingRepository> accountingRepositoryProvider;
  /**
   * The field is named pairsRepositoryProvider but holds the same CurrencyPairsRepository type
   * that the reward points factory calls currencyPairsRepositoryProvider.
   */
  private final Provider<CurrencyPairsRepository> pairsRepositoryProvider;
  private final Provider<StakingRepository> stakingRepositoryProvider;
  private final Provider<Config> configProvider;
  private final Provider<RenviDorRepository> renviDorRepositoryProvider;
  private final Provider<AuthInteractor> authInteractorProvider;

  /**
   * The providers are stored only; nothing is resolved until get.
   */
  public StakingViewModel_Factory(Provider<Router> routerProvider, Provider<AccountingRepository> accountingRepositoryProvider, Provider<CurrencyPairsRepository> pairsRepositoryProvider, Provider<StakingRepository> stakingRepositoryProvider, Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider, Provider<AuthInteractor> authInteractorProvider) {
    this.routerProvider = routerProvider;
    this.accountingRepositoryProvider = accountingRepositoryProvider;
    this.pairsRepositoryProvider = pairsRepositoryProvider;
    this.stakingRepositoryProvider = stakingRepositoryProvider;
    this.configProvider = configProvider;
    this.renviDorRepositoryProvider = renviDorRepositoryProvider;
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public StakingViewModel get() {
    // The order is router, accounting, pairs, staking, config, renviDor, auth. Here auth comes
    // last, unlike the exchange and reward points factories, where it follows accounting or
    // currency pairs.
    return newInstance(routerProvider.get(), accountingRepositoryProvider.get(), pairsRepositoryProvider.get(), stakingRepositoryProvider.get(), configProvider.get(), renviDorRepositoryProvider.get(), authInteractorProvider.get());
  }

  public static StakingViewModel_Factory create(Provider<Router> routerProvider, Provider<AccountingRepository> accountingRepositoryProvider, Provider<CurrencyPairsRepository> pairsRepositoryProvider, Provider<StakingRepository> stakingRepositoryProvider, Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider, Provider<AuthInteractor> authInteractorProvider) {
    return new StakingViewModel_Factory(routerProvider, accountingRepositoryProvider, pairsRepositoryProvider, stakingRepositoryProvider, configProvider, renviDorRepositoryProvider, authInteractorProvider);
  }

  /**
   * Arguments reach StakingViewModel's constructor by position. Any reorder there must be mirrored
   * in this method, get and create.
   */
  public static StakingViewModel newInstance(Router router, AccountingRepository accountingRepository, CurrencyPairsRepository pairsRepository, StakingRepository stakingRepository, Config config, RenviDorRepository renviDorRepository, AuthInteractor authInteractor) {
    return new StakingViewModel(router, accountingRepository, pairsRepository, stakingRepository, config, renviDorRepository, authInteractor);
  }
}
