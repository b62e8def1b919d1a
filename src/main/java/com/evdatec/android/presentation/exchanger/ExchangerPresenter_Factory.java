/*
 * Assembles ExchangerPresenter instances from nine injected inputs: an Android Context, a Router,
 * Config, RenviDorRepository, AuthInteractor, AccountingRepository, OrdersAndDealsRepository and
 * two Schedulers. The factory keeps one provider per input and resolves nothing on construction.
 * get() asks all nine providers in declaration order and passes the results to newInstance, which
 * calls the ExchangerPresenter constructor. Each get() therefore yields a new presenter, while the
 * lifetime of the Context and repositories it receives is set by the provider bindings.
 */
package com.evdatec.android.presentation.exchanger;

import android.content.Context;

import com.evdatec.android.domain.auth.interactor.AuthInteractor;
import com.evdatec.android.remote.base.model.Config;
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository;
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.repository.OrdersAndDealsRepository;
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class ExchangerPresenter_Factory implements Factory<ExchangerPresenter> {
  /**
   * The Context arrives through a provider like the rest, so which Context the presenter holds,
   * and for how long it stays valid, is decided by the binding rather than here.
   */
  private final Provider<Context> contextProvider;
  private final Provider<Router> routerProvider;
  private final Provider<Config> configProvider;
  private final Provider<RenviDorRepository> renviDorRepositoryProvider;
  private final Provider<AuthInteractor> authInteractorProvider;
  private final Provider<AccountingRepository> accountingRepositoryProvider;
  private final Provider<OrdersAndDealsRepository> ordersAndDealsRepositoryProvider;
  /**
   * Both scheduler providers have the same type and are distinguished only by position. Swapping
   * them in the constructor or create() compiles but gives the presenter the wrong scheduler for
   * each role.
   */
  private final Provider<Scheduler> backgroundSchedulerProvider;
  private final Provider<Scheduler> mainSchedulerProvider;

  public ExchangerPresenter_Factory(Provider<Context> contextProvider, Provider<Router> routerProvider, Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider, Provider<AuthInteractor> authInteractorProvider, Provider<AccountingRepository> accountingRepositoryProvider, Provider<OrdersAndDealsRepository> ordersAndDealsRepositoryProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.configProvider = configProvider;
    this.renviDorRepositoryProvider = renviDorRepositoryProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.accountingRepositoryProvider = accountingRepositoryProvider;
    this.ordersAndDealsRepositoryProvider = ordersAndDealsRepositoryProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public ExchangerPresenter get() {
    // Providers are resolved left to right. If any throws, get() fails before ExchangerPresenter
    // is constructed.
    return newInstance(contextProvider.get(), routerProvider.get(), configProvider.get(), renviDorRepositoryProvider.get(), authInteractorProvider.get(), accountingRepositoryProvider.get(), ordersAndDealsRepositoryProvider.get(), backgroundSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  /**
   * Only stores the nine providers. Nothing is resolved until get() is called.
   */
  public static ExchangerPresenter_Factory create(Provider<Context> contextProvider, Provider<Router> routerProvider, Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider, Provider<AuthInteractor> authInteractorProvider, Provider<AccountingRepository> accountingRepositoryProvider, Provider<OrdersAndDealsRepository> ordersAndDealsRepositoryProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new ExchangerPresenter_Factory(contextProvider, routerProvider, configProvider, renviDorRepositoryProvider, authInteractorProvider, accountingRepositoryProvider, ordersAndDealsRepositoryProvider, backgroundSchedulerProvider, mainSchedulerProvider);
  }

  /**
   * Builds the presenter from ready dependencies without providers. The argument order must follow
   * the ExchangerPresenter constructor exactly.
   */
  public static ExchangerPresenter newInstance(Context context, Router router, Config config, RenviDorRepository renviDorRepository, AuthInteractor authInteractor, AccountingRepository accountingRepository, OrdersAndDealsRepository ordersAndDealsRepository, Scheduler backgroundScheduler, Scheduler mainScheduler) {
    return new ExchangerPresenter(context, router, config, renviDorRepository, authInteractor, accountingRepository, ordersAndDealsRepository, backgroundScheduler, mainScheduler);
  }
}
