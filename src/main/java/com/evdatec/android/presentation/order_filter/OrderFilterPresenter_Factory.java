/*
 * Builds OrderFilterPresenter objects under Dagger's Factory contract. The constructor only stores
 * six javax.inject providers, and get() resolves each one and passes the results to newInstance,
 * which calls the presenter constructor. Nothing is resolved before get(), so every call asks the
 * providers afresh. Whether two presenters share a router, repository or filter subject depends on
 * how those providers are bound.
 */
package com.evdatec.android.presentation.order_filter;

import com.evdatec.android.domain.auth.interactor.AuthInteractor;
import com.evdatec.android.remote.base.model.Config;
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository;
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository;
import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilter;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class OrderFilterPresenter_Factory implements Factory<OrderFilterPresenter> {
  private final Provider<Router> routerProvider;
  private final Provider<CurrencyPairsRepository> currencyPairsRepositoryProvider;
  private final Provider<AuthInteractor> authInteractorProvider;
  /**
   * This has the same type as the filterBus providers of the order history factories in this
   * document, so one subject bound for all of them would be shared by those presenters.
   */
  private final Provider<PublishSubject<OrderHistoryFilter>> filterBusProvider;
  private final Provider<Config> configProvider;
  private final Provider<RenviDorRepository> renviDorRepositoryProvider;

  /**
   * A null provider is not rejected here; it fails with a NullPointerException only when get()
   * calls it.
   */
  public OrderFilterPresenter_Factory(Provider<Router> routerProvider, Provider<CurrencyPairsRepository> currencyPairsRepositoryProvider, Provider<AuthInteractor> authInteractorProvider, Provider<PublishSubject<OrderHistoryFilter>> filterBusProvider, Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.currencyPairsRepositoryProvider = currencyPairsRepositoryProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.filterBusProvider = filterBusProvider;
    this.configProvider = configProvider;
    this.renviDorRepositoryProvider = renviDorRepositoryProvider;
  }

  @Override
  public OrderFilterPresenter get() {
    // Resolves the providers left to right in the presenter constructor's order and builds a new
    // presenter on every call.
    return newInstance(routerProvider.get(), currencyPairsRepositoryProvider.get(), authInteractorProvider.get(), filterBusProvider.get(), configProvider.get(), renviDorRepositoryProvider.get());
  }

  /**
   * Returns a new factory each time; unlike the mapper factories, no instance is shared.
   */
  public static OrderFilterPresenter_Factory create(Provider<Router> routerProvider, Provider<CurrencyPairsRepository> currencyPairsRepositoryProvider, Provider<AuthInteractor> authInteractorProvider, Provider<PublishSubject<OrderHistoryFilter>> filterBusProvider, Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider) {
    return new OrderFilterPresenter_Factory(routerProvider, currencyPairsRepositoryProvider, authInteractorProvider, filterBusProvider, configProvider, renviDorRepositoryProvider);
  }

  public static OrderFilterPresenter newInstance(Router router, CurrencyPairsRepository currencyPairsRepository, AuthInteractor authInteractor, PublishSubject<OrderHistoryFilter> filterBus, Config config, RenviDorRepository renviDorRepository) {
    return new OrderFilterPresenter(router, currencyPairsRepository, authInteractor, filterBus, config, renviDorRepository);
  }
}
