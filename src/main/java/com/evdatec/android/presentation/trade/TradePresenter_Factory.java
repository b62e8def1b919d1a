/*
 * Builds TradePresenter instances from fourteen providers. They cover navigation, error mapping,
 * configuration, two interactors, several socket repositories, a TradeStateMapper, two Schedulers
 * and a MutableStateFlow of Boolean. The constructor only stores the providers. Each get()
 * resolves all fourteen once, in the constructor's parameter order, and newInstance always
 * constructs a new presenter from the results. Adding or reordering a dependency means changing
 * the fields, constructor, get(), create and newInstance together, since each passes values by
 * position.
 */
package com.evdatec.android.presentation.trade;

import com.evdatec.android.domain.auth.interactor.AuthInteractor;
import com.evdatec.android.domain.trade.interactor.TradeInteractor;
import com.evdatec.android.presentation.trade.mapper.TradeStateMapper;
import com.evdatec.android.remote.base.mapper.HttpErrorMapper;
import com.evdatec.android.remote.base.model.Config;
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository;
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.repository.OrdersAndDealsRepository;
import com.evdatec.android.v2.api.socket.accounting.updates.repository.AccountingUpdatesRepository;
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository;
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.terrakok.cicerone.Router;

public final class TradePresenter_Factory implements Factory<TradePresenter> {
  private final Provider<Router> routerProvider;
  private final Provider<HttpErrorMapper> errorMapperProvider;
  private final Provider<Config> configProvider;
  private final Provider<RenviDorRepository> renviDorRepositoryProvider;
  private final Provider<AuthInteractor> authInteractorProvider;
  private final Provider<TradeInteractor> tradeInteractorProvider;
  /**
   * The accounting, orders-and-deals, accounting-updates and currency-pairs repositories each come
   * through their own provider. Any one of them can be replaced independently by passing a
   * different Provider to create.
   */
  private final Provider<AccountingRepository> accountingRepositoryProvider;
  private final Provider<OrdersAndDealsRepository> ordersAndDealsRepositoryProvider;
  /**
   * The mapper arrives through a provider like everything else. Whether each presenter gets its
   * own mapper depends on that provider's binding, not on this factory.
   */
  private final Provider<TradeStateMapper> tradeStateMapperProvider;
  /**
   * Both Scheduler providers have the same type, so a swap between background and main would
   * compile. Only the position in each parameter list keeps them apart.
   */
  private final Provider<Scheduler> backgroundSchedulerProvider;
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<CurrencyPairsRepository> currencyPairsRepositoryProvider;
  private final Provider<AccountingUpdatesRepository> accountingUpdatesRepositoryProvider;
  /**
   * A MutableStateFlow always holds a current value, so the presenter can read this Boolean at
   * once without waiting for an emission.
   */
  private final Provider<MutableStateFlow<Boolean>> _demoBusProvider;

  public TradePresenter_Factory(Provider<Router> routerProvider, Provider<HttpErrorMapper> errorMapperProvider, Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider, Provider<AuthInteractor> authInteractorProvider, Provider<TradeInteractor> tradeInteractorProvider, Provider<AccountingRepository> accountingRepositoryProvider, Provider<OrdersAndDealsRepository> ordersAndDealsRepositoryProvider, Provider<TradeStateMapper> tradeStateMapperProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<CurrencyPairsRepository> currencyPairsRepositoryProvider, Provider<AccountingUpdatesRepository> accountingUpdatesRepositoryProvider, Provider<MutableStateFlow<Boolean>> _demoBusProvider) {
    this.routerProvider = routerProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.configProvider = configProvider;
    this.renviDorRepositoryProvider = renviDorRepositoryProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.tradeInteractorProvider = tradeInteractorProvider;
    this.accountingRepositoryProvider = accountingRepositoryProvider;
    this.ordersAndDealsRepositoryProvider = ordersAndDealsRepositoryProvider;
    this.tradeStateMapperProvider = tradeStateMapperProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.currencyPairsRepositoryProvider = currencyPairsRepositoryProvider;
    this.accountingUpdatesRepositoryProvider = accountingUpdatesRepositoryProvider;
    this._demoBusProvider = _demoBusProvider;
  }

  @Override
  public TradePresenter get() {
    // Any work the providers do runs in this left-to-right order. For example,
    // CurrencyPairsRepository and AccountingUpdatesRepository are resolved only after both
    // Schedulers. All fourteen are resolved before the constructor runs, so a throwing provider
    // leaves no partial presenter.
    return newInstance(routerProvider.get(), errorMapperProvider.get(), configProvider.get(), renviDorRepositoryProvider.get(), authInteractorProvider.get(), tradeInteractorProvider.get(), accountingRepositoryProvider.get(), ordersAndDealsRepositoryProvider.get(), tradeStateMapperProvider.get(), backgroundSchedulerProvider.get(), mainSchedulerProvider.get(), currencyPairsRepositoryProvider.get(), accountingUpdatesRepositoryProvider.get(), _demoBusProvider.get());
  }

  /**
   * Equivalent to the constructor. It exists so wiring code can build the factory through a static
   * call with the same fourteen providers in the same order.
   */
  public static TradePresenter_Factory create(Provider<Router> routerProvider, Provider<HttpErrorMapper> errorMapperProvider, Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider, Provider<AuthInteractor> authInteractorProvider, Provider<TradeInteractor> tradeInteractorProvider, Provider<AccountingRepository> accountingRepositoryProvider, Provider<OrdersAndDealsRepository> ordersAndDealsRepositoryProvider, Provider<TradeStateMapper> tradeStateMapperProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<CurrencyPairsRepository> currencyPairsRepositoryProvider, Provider<AccountingUpdatesRepository> accountingUpdatesRepositoryProvider, Provider<MutableStateFlow<Boolean>> _demoBusProvider) {
    return new TradePresenter_Factory(routerProvider, errorMapperProvider, configProvider, renviDorRepositoryProvider, authInteractorProvider, tradeInteractorProvider, accountingRepositoryProvider, ordersAndDealsRepositoryProvider, tradeStateMapperProvider, backgroundSchedulerProvider, mainSchedulerProvider, currencyPairsRepositoryProvider, accountingUpdatesRepositoryProvider, _demoBusProvider);
  }

  /**
   * Lets tests or manual wiring pass already-built objects directly, skipping all fourteen
   * providers. The argument order must still match the presenter constructor.
   */
  public static TradePresenter newInstance(Router router, HttpErrorMapper errorMapper, Config config, RenviDorRepository renviDorRepository, AuthInteractor authInteractor, TradeInteractor tradeInteractor, AccountingRepository accountingRepository, OrdersAndDealsRepository ordersAndDealsRepository, TradeStateMapper tradeStateMapper, Scheduler backgroundScheduler, Scheduler mainScheduler, CurrencyPairsRepository currencyPairsRepository, AccountingUpdatesRepository accountingUpdatesRepository, MutableStateFlow<Boolean> _demoBus) {
    return new TradePresenter(router, errorMapper, config, renviDorRepository, authInteractor, tradeInteractor, accountingRepository, ordersAndDealsRepository, tradeStateMapper, backgroundScheduler, mainScheduler, currencyPairsRepository, accountingUpdatesRepository, _demoBus);
  }
}
