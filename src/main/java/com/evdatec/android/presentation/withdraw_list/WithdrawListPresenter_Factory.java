/*
 * Builds a WithdrawListPresenter for Dagger from nine providers covering navigation,
 * authentication, socket-backed repositories, configuration, a state mapper, coroutine dispatchers
 * and an exchanger data bus. The constructor or create keeps the providers, and get reads one
 * value from each and hands them, in order, to newInstance, which calls the presenter constructor.
 * Each get makes a new presenter. Whether the repositories and bus are shared between presenters
 * depends only on their providers.
 */
package com.evdatec.android.presentation.withdraw_list;

import com.evdatec.android.domain.auth.interactor.AuthInteractor;
import com.evdatec.android.presentation.withdraw_list.mapper.WithdrawStateMapper;
import com.evdatec.android.remote.base.model.Config;
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository;
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository;
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

import ru.terrakok.cicerone.Router;

public final class WithdrawListPresenter_Factory implements Factory<WithdrawListPresenter> {
  private final Provider<Router> routerProvider;
  private final Provider<AuthInteractor> authInteractorProvider;
  private final Provider<CurrencyPairsRepository> currencyPairsRepositoryProvider;
  private final Provider<Config> configProvider;
  private final Provider<RenviDorRepository> renviDorRepositoryProvider;
  private final Provider<WithdrawStateMapper> withdrawStateMapperProvider;
  private final Provider<AccountingRepository> accountingRepositoryProvider;
  /**
   * Supplies the kotlinx Dispatchers holder itself rather than a single CoroutineDispatcher.
   */
  private final Provider<Dispatchers> dispatchersProvider;
  /**
   * The PublishSubject is passed through as is. A subject emits only to observers that are
   * subscribed when an item arrives, so presenters sharing one subject see only the items emitted
   * after they subscribe.
   */
  private final Provider<PublishSubject<ExchangerData>> exchangerDataBusProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public WithdrawListPresenter_Factory(Provider<Router> routerProvider, Provider<AuthInteractor> authInteractorProvider, Provider<CurrencyPairsRepository> currencyPairsRepositoryProvider, Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider, Provider<WithdrawStateMapper> withdrawStateMapperProvider, Provider<AccountingRepository> accountingRepositoryProvider, Provider<Dispatchers> dispatchersProvider, Provider<PublishSubject<ExchangerData>> exchangerDataBusProvider) {
    this.routerProvider = routerProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.currencyPairsRepositoryProvider = currencyPairsRepositoryProvider;
    this.configProvider = configProvider;
    this.renviDorRepositoryProvider = renviDorRepositoryProvider;
    this.withdrawStateMapperProvider = withdrawStateMapperProvider;
    this.accountingRepositoryProvider = accountingRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.exchangerDataBusProvider = exchangerDataBusProvider;
  }

  @Override
  public WithdrawListPresenter get() {
    // Every provider is asked on each call, in parameter order from router to exchangerDataBus, so
    // a provider with side effects runs once per presenter built.
    return newInstance(routerProvider.get(), authInteractorProvider.get(), currencyPairsRepositoryProvider.get(), configProvider.get(), renviDorRepositoryProvider.get(), withdrawStateMapperProvider.get(), accountingRepositoryProvider.get(), dispatchersProvider.get(), exchangerDataBusProvider.get());
  }

  /**
   * Makes a new factory each time; the factory holds nothing but the nine providers.
   */
  public static WithdrawListPresenter_Factory create(Provider<Router> routerProvider, Provider<AuthInteractor> authInteractorProvider, Provider<CurrencyPairsRepository> currencyPairsRepositoryProvider, Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider, Provider<WithdrawStateMapper> withdrawStateMapperProvider, Provider<AccountingRepository> accountingRepositoryProvider, Provider<Dispatchers> dispatchersProvider, Provider<PublishSubject<ExchangerData>> exchangerDataBusProvider) {
    return new WithdrawListPresenter_Factory(routerProvider, authInteractorProvider, currencyPairsRepositoryProvider, configProvider, renviDorRepositoryProvider, withdrawStateMapperProvider, accountingRepositoryProvider, dispatchersProvider, exchangerDataBusProvider);
  }

  /**
   * Arguments go to the constructor by position, so this list and the provider order in get must
   * keep to the presenter constructor's parameter order.
   */
  public static WithdrawListPresenter newInstance(Router router, AuthInteractor authInteractor, CurrencyPairsRepository currencyPairsRepository, Config config, RenviDorRepository renviDorRepository, WithdrawStateMapper withdrawStateMapper, AccountingRepository accountingRepository, Dispatchers dispatchers, PublishSubject<ExchangerData> exchangerDataBus) {
    return new WithdrawListPresenter(router, authInteractor, currencyPairsRepository, config, renviDorRepository, withdrawStateMapper, accountingRepository, dispatchers, exchangerDataBus);
  }
}
