/*
 * Builds OpenOrdersPresenter objects from eleven providers, the largest set among the order
 * factories here. The constructor stores them, get() resolves every provider in turn, and
 * newInstance calls the presenter constructor with the results in the same order. The presenter
 * receives navigation, authentication, configuration, several socket repositories, the
 * OpenOrdersStateMapper, the OrderHistoryFilter subject and two schedulers. A change to the
 * presenter's constructor has to be mirrored in the fields, both parameter lists and the get()
 * call.
 */
package com.evdatec.android.presentation.order_history.open;

import com.evdatec.android.domain.auth.interactor.AuthInteractor;
import com.evdatec.android.presentation.order_history.open.mapper.OpenOrdersStateMapper;
import com.evdatec.android.remote.base.model.Config;
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository;
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.repository.OrdersAndDealsRepository;
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository;
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository;
import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilter;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class OpenOrdersPresenter_Factory implements Factory<OpenOrdersPresenter> {
  private final Provider<Router> routerProvider;
  private final Provider<AuthInteractor> authInteractorProvider;
  private final Provider<Config> configProvider;
  private final Provider<RenviDorRepository> renviDorRepositoryProvider;
  /**
   * This filter subject is declared with the same type as in the other order factories, so one
   * binding shared by them would deliver the same OrderHistoryFilter events to each presenter.
   */
  private final Provider<PublishSubject<OrderHistoryFilter>> filterBusProvider;
  private final Provider<AccountingRepository> accountingRepositoryProvider;
  private final Provider<OpenOrdersStateMapper> openOrdersStateMapperProvider;
  private final Provider<OrdersAndDealsRepository> ordersAndDealsRepositoryProvider;
  private final Provider<CurrencyPairsRepository> currencyPairsRepositoryProvider;
  /**
   * Both scheduler providers are Provider<Scheduler> and stay the last two parameters, background
   * before main; nothing at compile time detects them being swapped.
   */
  private final Provider<Scheduler> backgroundSchedulerProvider;
  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Stores the eleven providers without calling them, so creating the factory obtains no router or
   * repository. A null provider fails only later, in get().
   */
  public OpenOrdersPresenter_Factory(Provider<Router> routerProvider, Provider<AuthInteractor> authInteractorProvider, Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider, Provider<PublishSubject<OrderHistoryFilter>> filterBusProvider, Provider<AccountingRepository> accountingRepositoryProvider, Provider<OpenOrdersStateMapper> openOrdersStateMapperProvider, Provider<OrdersAndDealsRepository> ordersAndDealsRepositoryProvider, Provider<CurrencyPairsRepository> currencyPairsRepositoryProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.routerProvider = routerProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.configProvider = configProvider;
    this.renviDorRepositoryProvider = renviDorRepositoryProvider;
    this.filterBusProvider = filterBusProvider;
    this.accountingRepositoryProvider = accountingRepositoryProvider;
    this.openOrdersStateMapperProvider = openOrdersStateMapperProvider;
    this.ordersAndDealsRepositoryProvider = ordersAndDealsRepositoryProvider;
    this.currencyPairsRepositoryProvider = currencyPairsRepositoryProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public OpenOrdersPresenter get() {
    // Calls each provider exactly once per presenter, in parameter order. Whatever sharing the
    // presenters see comes from the providers themselves, not from this factory.
    return newInstance(routerProvider.get(), authInteractorProvider.get(), configProvider.get(), renviDorRepositoryProvider.get(), filterBusProvider.get(), accountingRepositoryProvider.get(), openOrdersStateMapperProvider.get(), ordersAndDealsRepositoryProvider.get(), currencyPairsRepositoryProvider.get(), backgroundSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  /**
   * Returns a new factory on each call, holding the given providers as they are.
   */
  public static OpenOrdersPresenter_Factory create(Provider<Router> routerProvider, Provider<AuthInteractor> authInteractorProvider, Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider, Provider<PublishSubject<OrderHistoryFilter>> filterBusProvider, Provider<AccountingRepository> accountingRepositoryProvider, Provider<OpenOrdersStateMapper> openOrdersStateMapperProvider, Provider<OrdersAndDealsRepository> ordersAndDealsRepositoryProvider, Provider<CurrencyPairsRepository> currencyPairsRepositoryProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new OpenOrdersPresenter_Factory(routerProvider, authInteractorProvider, configProvider, renviDorRepositoryProvider, filterBusProvider, accountingRepositoryProvider, openOrdersStateMapperProvider, ordersAndDealsRepositoryProvider, currencyPairsRepositoryProvider, backgroundSchedulerProvider, mainSchedulerProvider);
  }

  /**
   * Takes values that are already resolved, so callers can build the presenter directly; the
   * eleven arguments follow the constructor order exactly.
   */
  public static OpenOrdersPresenter newInstance(Router router, AuthInteractor authInteractor, Config config, RenviDorRepository renviDorRepository, PublishSubject<OrderHistoryFilter> filterBus, AccountingRepository accountingRepository, OpenOrdersStateMapper openOrdersStateMapper, OrdersAndDealsRepository ordersAndDealsRepository, CurrencyPairsRepository currencyPairsRepository, Scheduler backgroundScheduler, Scheduler mainScheduler) {
    return new OpenOrdersPresenter(router, authInteractor, config, renviDorRepository, filterBus, accountingRepository, openOrdersStateMapper, ordersAndDealsRepository, currencyPairsRepository, backgroundScheduler, mainScheduler);
  }
}
