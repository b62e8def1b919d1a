/*
 * Sets seven fields of an existing MarketsPairFragment: a view model factory, an
 * AccountingRepository, a CurrencyPairsRepository held in currencyPairPairRepository, a
 * MarketPairsItemMapper, a Router, a TradeInteractor and a Boolean state flow in _demoBus.
 * Providers are stored at construction and asked for values only in injectMembers, which hands
 * each value to its static inject method. The fragment thus gets repositories and the router
 * directly, besides whatever its view model receives through the factory.
 */
package com.evdatec.android.view.markets_pair.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.evdatec.android.domain.trade.interactor.TradeInteractor;
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository;
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository;
import com.evdatec.android.view.markets_pair.mapper.MarketPairsItemMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.terrakok.cicerone.Router;

public final class MarketsPairFragment_MembersInjector implements MembersInjector<MarketsPairFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<AccountingRepository> accountingRepositoryProvider;
  /**
   * Named currencyPairPairRepository to match the fragment field it fills, though its type is
   * CurrencyPairsRepository.
   */
  private final Provider<CurrencyPairsRepository> currencyPairPairRepositoryProvider;
  private final Provider<MarketPairsItemMapper> marketPairsItemMapperProvider;
  private final Provider<Router> routerProvider;
  private final Provider<TradeInteractor> tradeInteractorProvider;
  /**
   * The leading underscore mirrors the fragment's field _demoBus and the method inject_demoBus.
   */
  private final Provider<MutableStateFlow<Boolean>> _demoBusProvider;

  public MarketsPairFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AccountingRepository> accountingRepositoryProvider, Provider<CurrencyPairsRepository> currencyPairPairRepositoryProvider, Provider<MarketPairsItemMapper> marketPairsItemMapperProvider, Provider<Router> routerProvider, Provider<TradeInteractor> tradeInteractorProvider, Provider<MutableStateFlow<Boolean>> _demoBusProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountingRepositoryProvider = accountingRepositoryProvider;
    this.currencyPairPairRepositoryProvider = currencyPairPairRepositoryProvider;
    this.marketPairsItemMapperProvider = marketPairsItemMapperProvider;
    this.routerProvider = routerProvider;
    this.tradeInteractorProvider = tradeInteractorProvider;
    this._demoBusProvider = _demoBusProvider;
  }

  /**
   * A static entry point that only calls the constructor; its argument order matches the field
   * order.
   */
  public static MembersInjector<MarketsPairFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AccountingRepository> accountingRepositoryProvider, Provider<CurrencyPairsRepository> currencyPairPairRepositoryProvider, Provider<MarketPairsItemMapper> marketPairsItemMapperProvider, Provider<Router> routerProvider, Provider<TradeInteractor> tradeInteractorProvider, Provider<MutableStateFlow<Boolean>> _demoBusProvider) {
    return new MarketsPairFragment_MembersInjector(viewModelFactoryProvider, accountingRepositoryProvider, currencyPairPairRepositoryProvider, marketPairsItemMapperProvider, routerProvider, tradeInteractorProvider, _demoBusProvider);
  }

  /**
   * Seven provider calls are made, one per field, in declaration order. Each call asks every
   * provider again, so injecting the same fragment twice overwrites all seven fields with whatever
   * the providers return at that time. A throw stops the sequence with the earlier fields already
   * set.
   */
  @Override
  public void injectMembers(MarketsPairFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAccountingRepository(instance, accountingRepositoryProvider.get());
    injectCurrencyPairPairRepository(instance, currencyPairPairRepositoryProvider.get());
    injectMarketPairsItemMapper(instance, marketPairsItemMapperProvider.get());
    injectRouter(instance, routerProvider.get());
    injectTradeInteractor(instance, tradeInteractorProvider.get());
    inject_demoBus(instance, _demoBusProvider.get());
  }

  public static void injectViewModelFactory(MarketsPairFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAccountingRepository(MarketsPairFragment instance, AccountingRepository accountingRepository) {
    instance.accountingRepository = accountingRepository;
  }

  /**
   * The parameter type and the field name are spelled differently; the method name follows the
   * field.
   */
  public static void injectCurrencyPairPairRepository(MarketsPairFragment instance, CurrencyPairsRepository currencyPairPairRepository) {
    instance.currencyPairPairRepository = currencyPairPairRepository;
  }

  public static void injectMarketPairsItemMapper(MarketsPairFragment instance, MarketPairsItemMapper marketPairsItemMapper) {
    instance.marketPairsItemMapper = marketPairsItemMapper;
  }

  public static void injectRouter(MarketsPairFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectTradeInteractor(MarketsPairFragment instance, TradeInteractor tradeInteractor) {
    instance.tradeInteractor = tradeInteractor;
  }

  /**
   * Stores the flow reference rather than a snapshot of its current value, so later changes to the
   * flow are seen through the field.
   */
  public static void inject_demoBus(MarketsPairFragment instance, MutableStateFlow<Boolean> _demoBus) {
    instance._demoBus = _demoBus;
  }
}
