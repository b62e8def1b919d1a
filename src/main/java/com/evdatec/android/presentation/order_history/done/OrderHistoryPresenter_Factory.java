/*
 * Builds OrderHistoryPresenter objects: the constructor keeps six providers, get() resolves all of
 * them on each call, and newInstance passes the values straight to the presenter constructor. The
 * presenter gets the currency pairs and orders-and-deals repositories, a HistoryOrdersStateMapper,
 * the OrderHistoryFilter subject and two schedulers. The argument order in get(), create() and
 * newInstance must match that constructor.
 */
package com.evdatec.android.presentation.order_history.done;

import com.evdatec.android.presentation.order_history.done.mapper.HistoryOrdersStateMapper;
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.repository.OrdersAndDealsRepository;
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository;
import com.evdatec.android.view.order_history.ui.model.OrderHistoryFilter;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class OrderHistoryPresenter_Factory implements Factory<OrderHistoryPresenter> {
  private final Provider<CurrencyPairsRepository> pairsRepositoryProvider;
  private final Provider<HistoryOrdersStateMapper> historyOrdersStateMapperProvider;
  /**
   * This is typed like the filter subject providers of OrderFilterPresenter_Factory and
   * OpenOrdersPresenter_Factory, so a single subject bound for all three would carry the same
   * filter events between those presenters.
   */
  private final Provider<PublishSubject<OrderHistoryFilter>> filterBusProvider;
  private final Provider<OrdersAndDealsRepository> ordersAndDealsRepositoryProvider;
  /**
   * The two scheduler providers have the same type, Provider<Scheduler>, so swapping them anywhere
   * still compiles; only their position separates background work from main-thread work.
   */
  private final Provider<Scheduler> backgroundSchedulerProvider;
  private final Provider<Scheduler> mainSchedulerProvider;

  public OrderHistoryPresenter_Factory(Provider<CurrencyPairsRepository> pairsRepositoryProvider, Provider<HistoryOrdersStateMapper> historyOrdersStateMapperProvider, Provider<PublishSubject<OrderHistoryFilter>> filterBusProvider, Provider<OrdersAndDealsRepository> ordersAndDealsRepositoryProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.pairsRepositoryProvider = pairsRepositoryProvider;
    this.historyOrdersStateMapperProvider = historyOrdersStateMapperProvider;
    this.filterBusProvider = filterBusProvider;
    this.ordersAndDealsRepositoryProvider = ordersAndDealsRepositoryProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public OrderHistoryPresenter get() {
    // Each call yields a new presenter. The fifth argument must stay the background scheduler and
    // the sixth the main one, because a reorder here would not be caught.
    return newInstance(pairsRepositoryProvider.get(), historyOrdersStateMapperProvider.get(), filterBusProvider.get(), ordersAndDealsRepositoryProvider.get(), backgroundSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  public static OrderHistoryPresenter_Factory create(Provider<CurrencyPairsRepository> pairsRepositoryProvider, Provider<HistoryOrdersStateMapper> historyOrdersStateMapperProvider, Provider<PublishSubject<OrderHistoryFilter>> filterBusProvider, Provider<OrdersAndDealsRepository> ordersAndDealsRepositoryProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new OrderHistoryPresenter_Factory(pairsRepositoryProvider, historyOrdersStateMapperProvider, filterBusProvider, ordersAndDealsRepositoryProvider, backgroundSchedulerProvider, mainSchedulerProvider);
  }

  public static OrderHistoryPresenter newInstance(CurrencyPairsRepository pairsRepository, HistoryOrdersStateMapper historyOrdersStateMapper, PublishSubject<OrderHistoryFilter> filterBus, OrdersAndDealsRepository ordersAndDealsRepository, Scheduler backgroundScheduler, Scheduler mainScheduler) {
    return new OrderHistoryPresenter(pairsRepository, historyOrdersStateMapper, filterBus, ordersAndDealsRepository, backgroundScheduler, mainScheduler);
  }
}
