/*
 * Creates DashboardViewModel from eleven providers. They cover Config, the navigation Router, the
 * authentication and trade interactors, the repositories for renvidor, currency pairs, asset
 * history, accounting, accounting updates and mini bars, and a MutableStateFlow<Boolean> named
 * _demoBus. get() resolves every provider once per call and forwards the results by position to
 * newInstance, which calls the constructor. Each get() therefore yields a new view model, and this
 * class keeps only the providers.
 */
package com.evdatec.android.v2.dashboardscreen.ui;

import com.evdatec.android.domain.auth.interactor.AuthInteractor;
import com.evdatec.android.domain.trade.interactor.TradeInteractor;
import com.evdatec.android.remote.base.model.Config;
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository;
import com.evdatec.android.v2.api.socket.accounting.history.repository.AssetsHistoryRepository;
import com.evdatec.android.v2.api.socket.accounting.updates.repository.AccountingUpdatesRepository;
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository;
import com.evdatec.android.v2.api.socket.other.galvovan.repository.MiniBarsRepository;
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.terrakok.cicerone.Router;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<Config> configProvider;
  private final Provider<Router> routerProvider;
  private final Provider<RenviDorRepository> renviDorRepositoryProvider;
  private final Provider<AuthInteractor> authInteractorProvider;
  private final Provider<CurrencyPairsRepository> currencyPairsRepositoryProvider;
  private final Provider<AssetsHistoryRepository> assetsHistoryRepositoryProvider;
  private final Provider<AccountingRepository> accountingRepositoryProvider;
  private final Provider<AccountingUpdatesRepository> accountingUpdatesRepositoryProvider;
  private final Provider<MiniBarsRepository> miniBarsRepositoryProvider;
  private final Provider<TradeInteractor> tradeInteractorProvider;
  /**
   * This has the same flow type as the demoBus field that AppearanceFragment_MembersInjector
   * fills. Any sharing between the two rests on how the component binds the flow, not on this
   * class.
   */
  private final Provider<MutableStateFlow<Boolean>> _demoBusProvider;

  /**
   * The constructor only stores providers and resolves nothing until get(). Building the factory
   * therefore creates no repository or interactor.
   */
  public DashboardViewModel_Factory(Provider<Config> configProvider, Provider<Router> routerProvider, Provider<RenviDorRepository> renviDorRepositoryProvider, Provider<AuthInteractor> authInteractorProvider, Provider<CurrencyPairsRepository> currencyPairsRepositoryProvider, Provider<AssetsHistoryRepository> assetsHistoryRepositoryProvider, Provider<AccountingRepository> accountingRepositoryProvider, Provider<AccountingUpdatesRepository> accountingUpdatesRepositoryProvider, Provider<MiniBarsRepository> miniBarsRepositoryProvider, Provider<TradeInteractor> tradeInteractorProvider, Provider<MutableStateFlow<Boolean>> _demoBusProvider) {
    this.configProvider = configProvider;
    this.routerProvider = routerProvider;
    this.renviDorRepositoryProvider = renviDorRepositoryProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.currencyPairsRepositoryProvider = currencyPairsRepositoryProvider;
    this.assetsHistoryRepositoryProvider = assetsHistoryRepositoryProvider;
    this.accountingRepositoryProvider = accountingRepositoryProvider;
    this.accountingUpdatesRepositoryProvider = accountingUpdatesRepositoryProvider;
    this.miniBarsRepositoryProvider = miniBarsRepositoryProvider;
    this.tradeInteractorProvider = tradeInteractorProvider;
    this._demoBusProvider = _demoBusProvider;
  }

  /**
   * This is the only method in the class that reads the providers.
   */
  @Override
  public DashboardViewModel get() {
    // The providers resolve left to right in parameter order, so a single get() can trigger the
    // construction of many dependencies in sequence. If any provider throws, no view model is
    // created and the providers after it are not read.
    return newInstance(configProvider.get(), routerProvider.get(), renviDorRepositoryProvider.get(), authInteractorProvider.get(), currencyPairsRepositoryProvider.get(), assetsHistoryRepositoryProvider.get(), accountingRepositoryProvider.get(), accountingUpdatesRepositoryProvider.get(), miniBarsRepositoryProvider.get(), tradeInteractorProvider.get(), _demoBusProvider.get());
  }

  /**
   * Static alternative to the constructor; it returns a new factory on each call.
   */
  public static DashboardViewModel_Factory create(Provider<Config> configProvider, Provider<Router> routerProvider, Provider<RenviDorRepository> renviDorRepositoryProvider, Provider<AuthInteractor> authInteractorProvider, Provider<CurrencyPairsRepository> currencyPairsRepositoryProvider, Provider<AssetsHistoryRepository> assetsHistoryRepositoryProvider, Provider<AccountingRepository> accountingRepositoryProvider, Provider<AccountingUpdatesRepository> accountingUpdatesRepositoryProvider, Provider<MiniBarsRepository> miniBarsRepositoryProvider, Provider<TradeInteractor> tradeInteractorProvider, Provider<MutableStateFlow<Boolean>> _demoBusProvider) {
    return new DashboardViewModel_Factory(configProvider, routerProvider, renviDorRepositoryProvider, authInteractorProvider, currencyPairsRepositoryProvider, assetsHistoryRepositoryProvider, accountingRepositoryProvider, accountingUpdatesRepositoryProvider, miniBarsRepositoryProvider, tradeInteractorProvider, _demoBusProvider);
  }

  /**
   * Arguments are passed by position in the constructor's order. Adding or removing a constructor
   * parameter requires matching changes in the fields, the factory constructor, get(), create()
   * and this method.
   */
  public static DashboardViewModel newInstance(Config config, Router router, RenviDorRepository renviDorRepository, AuthInteractor authInteractor, CurrencyPairsRepository currencyPairsRepository, AssetsHistoryRepository assetsHistoryRepository, AccountingRepository accountingRepository, AccountingUpdatesRepository accountingUpdatesRepository, MiniBarsRepository miniBarsRepository, TradeInteractor tradeInteractor, MutableStateFlow<Boolean> _demoBus) {
    return new DashboardViewModel(config, router, renviDorRepository, authInteractor, currencyPairsRepository, assetsHistoryRepository, accountingRepository, accountingUpdatesRepository, miniBarsRepository, tradeInteractor, _demoBus);
  }
}
