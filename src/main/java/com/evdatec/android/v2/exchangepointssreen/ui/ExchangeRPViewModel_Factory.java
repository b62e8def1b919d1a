/*
 * Dagger factory for ExchangeRPViewModel. The constructor keeps five providers. get asks each
 * provider for an instance and passes them to newInstance, which calls the view model constructor.
 * create is the static way to build this factory from the same five providers. newInstance can
 * also be called directly with ready values.
 */
package com.evdatec.android.v2.exchangepointssreen.ui;

import com.evdatec.android.domain.auth.interactor.AuthInteractor;
import com.evdatec.android.remote.base.model.Config;
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository;
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class ExchangeRPViewModel_Factory implements Factory<ExchangeRPViewModel> {
  private final Provider<Router> routerProvider;
  private final Provider<AccountingRepository> accountingRepositoryProvider;
  private final Provider<AuthInteractor> authInteractorProvider;
  private final Provider<Config> configProvider;
  private final Provider<RenviDorRepository> renviDorRepositoryProvider;

  /**
   * The providers are only stored here, so no dependency is created until get runs.
   */
  public ExchangeRPViewModel_Factory(Provider<Router> routerProvider, Provider<AccountingRepository> accountingRepositoryProvider, Provider<AuthInteractor> authInteractorProvider, Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.accountingRepositoryProvider = accountingRepositoryProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.configProvider = configProvider;
    this.renviDorRepositoryProvider = renviDorRepositoryProvider;
  }

  @Override
  public ExchangeRPViewModel get() {
    // Each provider is read on every call, in the order router, accounting, auth, config,
    // renviDor, so each get returns a new view model; nothing is cached here.
    return newInstance(routerProvider.get(), accountingRepositoryProvider.get(), authInteractorProvider.get(), configProvider.get(), renviDorRepositoryProvider.get());
  }

  public static ExchangeRPViewModel_Factory create(Provider<Router> routerProvider, Provider<AccountingRepository> accountingRepositoryProvider, Provider<AuthInteractor> authInteractorProvider, Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider) {
    return new ExchangeRPViewModel_Factory(routerProvider, accountingRepositoryProvider, authInteractorProvider, configProvider, renviDorRepositoryProvider);
  }

  /**
   * The parameter order mirrors ExchangeRPViewModel's constructor. A change to that constructor
   * needs matching changes here, in get and in create.
   */
  public static ExchangeRPViewModel newInstance(Router router, AccountingRepository accountingRepository, AuthInteractor authInteractor, Config config, RenviDorRepository renviDorRepository) {
    return new ExchangeRPViewModel(router, accountingRepository, authInteractor, config, renviDorRepository);
  }
}
