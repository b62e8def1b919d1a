/*
 * Builds MarketsViewModel instances from nine dependencies: a router, several repositories, an
 * AuthInteractor, a Config and a Boolean state flow called demoBus. The constructor and create
 * only store the providers, so nothing is resolved until get. Each get pulls one value from every
 * provider, in the order of MarketsViewModel's constructor parameters, and passes them to
 * newInstance, which calls that constructor. Every get therefore yields a new view model; whether
 * its dependencies are shared is up to the providers.
 */
package com.evdatec.android.view.markets.viewmodel;

import com.evdatec.android.domain.auth.interactor.AuthInteractor;
import com.evdatec.android.remote.base.model.Config;
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository;
import com.evdatec.android.v2.api.socket.accounting.profile.repository.AccountingProfileRepository;
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository;
import com.evdatec.android.v2.api.socket.other.galvovan.repository.MiniBarsRepository;
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.terrakok.cicerone.Router;

public final class MarketsViewModel_Factory implements Factory<MarketsViewModel> {
  /**
   * There is one provider per constructor parameter, in the same order that newInstance takes
   * them.
   */
  private final Provider<Router> routerProvider;
  private final Provider<AccountingRepository> accountingRepositoryProvider;
  private final Provider<CurrencyPairsRepository> currencyPairsRepositoryProvider;
  private final Provider<AccountingProfileRepository> accountingProfileRepositoryProvider;
  private final Provider<AuthInteractor> authInteractorProvider;
  private final Provider<Config> configProvider;
  private final Provider<RenviDorRepository> renviDorRepositoryProvider;
  private final Provider<MiniBarsRepository> miniBarsRepositoryProvider;
  /**
   * MainFragment and MarketsPairFragment receive a flow of this same type through their injectors.
   * Here it is passed to the view model's constructor instead of being set as a field.
   */
  private final Provider<MutableStateFlow<Boolean>> demoBusProvider;

  public MarketsViewModel_Factory(Provider<Router> routerProvider, Provider<AccountingRepository> accountingRepositoryProvider, Provider<CurrencyPairsRepository> currencyPairsRepositoryProvider, Provider<AccountingProfileRepository> accountingProfileRepositoryProvider, Provider<AuthInteractor> authInteractorProvider, Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider, Provider<MiniBarsRepository> miniBarsRepositoryProvider, Provider<MutableStateFlow<Boolean>> demoBusProvider) {
    this.routerProvider = routerProvider;
    this.accountingRepositoryProvider = accountingRepositoryProvider;
    this.currencyPairsRepositoryProvider = currencyPairsRepositoryProvider;
    this.accountingProfileRepositoryProvider = accountingProfileRepositoryProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.configProvider = configProvider;
    this.renviDorRepositoryProvider = renviDorRepositoryProvider;
    this.miniBarsRepositoryProvider = miniBarsRepositoryProvider;
    this.demoBusProvider = demoBusProvider;
  }

  @Override
  public MarketsViewModel get() {
    // Providers are asked left to right. If one throws, the later ones are not asked and no view
    // model is built.
    return newInstance(routerProvider.get(), accountingRepositoryProvider.get(), currencyPairsRepositoryProvider.get(), accountingProfileRepositoryProvider.get(), authInteractorProvider.get(), configProvider.get(), renviDorRepositoryProvider.get(), miniBarsRepositoryProvider.get(), demoBusProvider.get());
  }

  /**
   * Making the factory only allocates, so it can be made before any dependency is ready, as long
   * as each one is available by the time get runs.
   */
  public static MarketsViewModel_Factory create(Provider<Router> routerProvider, Provider<AccountingRepository> accountingRepositoryProvider, Provider<CurrencyPairsRepository> currencyPairsRepositoryProvider, Provider<AccountingProfileRepository> accountingProfileRepositoryProvider, Provider<AuthInteractor> authInteractorProvider, Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider, Provider<MiniBarsRepository> miniBarsRepositoryProvider, Provider<MutableStateFlow<Boolean>> demoBusProvider) {
    return new MarketsViewModel_Factory(routerProvider, accountingRepositoryProvider, currencyPairsRepositoryProvider, accountingProfileRepositoryProvider, authInteractorProvider, configProvider, renviDorRepositoryProvider, miniBarsRepositoryProvider, demoBusProvider);
  }

  /**
   * Lets a caller that already holds the values skip the providers. The argument list must keep
   * the same order and types as MarketsViewModel's constructor, because the values are passed
   * straight through.
   */
  public static MarketsViewModel newInstance(Router router, AccountingRepository accountingRepository, CurrencyPairsRepository currencyPairsRepository, AccountingProfileRepository accountingProfileRepository, AuthInteractor authInteractor, Config config, RenviDorRepository renviDorRepository, MiniBarsRepository miniBarsRepository, MutableStateFlow<Boolean> demoBus) {
    return new MarketsViewModel(router, accountingRepository, currencyPairsRepository, accountingProfileRepository, authInteractor, config, renviDorRepository, miniBarsRepository, demoBus);
  }
}
