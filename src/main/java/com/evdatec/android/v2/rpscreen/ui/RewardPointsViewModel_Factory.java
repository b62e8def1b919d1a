/*
 * Dagger factory for RewardPointsViewModel. It works like the other view model factories, but with
 * six providers: this screen also takes a CurrencyPairsRepository. get resolves every provider and
 * passes the values to newInstance, which calls the constructor. create builds the factory from
 * the same six providers.
 */
package com.evdatec.android.v2.rpscreen.ui;

import com.evdatec.android.domain.auth.interactor.AuthInteractor;
import com.evdatec.android.remote.base.model.Config;
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository;
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository;
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class RewardPointsViewModel_Factory implements Factory<RewardPointsViewModel> {
  private final Provider<Router> routerProvider;
  private final Provider<AccountingRepository> accountingRepositoryProvider;
  private final Provider<CurrencyPairsRepository> currencyPairsRepositoryProvider;
  private final Provider<AuthInteractor> authInteractorProvider;
  private final Provider<Config> configProvider;
  private final Provider<RenviDorRepository> renviDorRepositoryProvider;

  /**
   * The providers are stored unread, so no repository or router is obtained until get.
   */
  public RewardPointsViewModel_Factory(Provider<Router> routerProvider, Provider<AccountingRepository> accountingRepositoryProvider, Provider<CurrencyPairsRepository> currencyPairsRepositoryProvider, Provider<AuthInteractor> authInteractorProvider, Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.accountingRepositoryProvider = accountingRepositoryProvider;
    this.currencyPairsRepositoryProvider = currencyPairsRepositoryProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.configProvider = configProvider;
    this.renviDorRepositoryProvider = renviDorRepositoryProvider;
  }

  @Override
  public RewardPointsViewModel get() {
    // The order is router, accounting, currency pairs, auth, config, renviDor. Each call resolves
    // all six again and returns a new view model.
    return newInstance(routerProvider.get(), accountingRepositoryProvider.get(), currencyPairsRepositoryProvider.get(), authInteractorProvider.get(), configProvider.get(), renviDorRepositoryProvider.get());
  }

  public static RewardPointsViewModel_Factory create(Provider<Router> routerProvider, Provider<AccountingRepository> accountingRepositoryProvider, Provider<CurrencyPairsRepository> currencyPairsRepositoryProvider, Provider<AuthInteractor> authInteractorProvider, Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider) {
    return new RewardPointsViewModel_Factory(routerProvider, accountingRepositoryProvider, currencyPairsRepositoryProvider, authInteractorProvider, configProvider, renviDorRepositoryProvider);
  }

  /**
   * Arguments go to RewardPointsViewModel's constructor by position. Two repositories of different
   * types cannot be swapped unnoticed, but the order must still track that constructor along with
   * get and create.
   */
  public static RewardPointsViewModel newInstance(Router router, AccountingRepository accountingRepository, CurrencyPairsRepository currencyPairsRepository, AuthInteractor authInteractor, Config config, RenviDorRepository renviDorRepository) {
    return new RewardPointsViewModel(router, accountingRepository, currencyPairsRepository, authInteractor, config, renviDorRepository);
  }
}
