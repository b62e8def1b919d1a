/*
 * Builds CoinPresenter objects from eighteen providers stored at construction. Each get() resolves
 * every provider once, in parameter order, and forwards the results through newInstance to the
 * presenter constructor, so every call yields a new presenter. The factory holds no state besides
 * the providers. Whether repositories, mappers, the filter bus and the coin bus are shared with
 * other presenters depends on the providers passed in. The constructor, create, get and
 * newInstance all use the same parameter order, and all four must change together when a
 * dependency is added or removed.
 */
package com.evdatec.android.presentation.coin;

import com.evdatec.android.domain.auth.interactor.AuthInteractor;
import com.evdatec.android.domain.profile.interactor.ProfileInteractor;
import com.evdatec.android.domain.transaction.mapper.TxItemsMapper;
import com.evdatec.android.domain.transaction.model.TransactionFilter;
import com.evdatec.android.presentation.coin.mapper.CoinStateMapper;
import com.evdatec.android.presentation.deposit_list.mapper.DepositItemsMapper;
import com.evdatec.android.remote.base.model.Config;
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository;
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository;
import com.evdatec.android.v2.api.socket.fiat.repository.FiatRepository;
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository;
import com.evdatec.android.v2.api.socket.mosaic.repository.MosaicRepository;
import com.evdatec.android.v2.api.socket.privates.solleno.repository.PriceHistoryRepository;
import com.evdatec.android.v2.api.socket.staking.repository.StakingRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

@SuppressWarnings("unchecked")
public final class CoinPresenter_Factory implements Factory<CoinPresenter> {
  private final Provider<Router> routerProvider;

  /**
   * Config comes second here but seventh in BuyWithCardPresenter_Factory; each factory follows its
   * own presenter constructor's order, not a common one.
   */
  private final Provider<Config> configProvider;

  private final Provider<RenviDorRepository> renviDorRepositoryProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<PriceHistoryRepository> priceHistoryRepositoryProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  /**
   * CoinStateMapper, DepositItemsMapper and TxItemsMapper are resolved from providers just like
   * the repositories, so their lifetime is set by those providers, not by this factory.
   */
  private final Provider<CoinStateMapper> coinStateMapperProvider;

  private final Provider<DepositItemsMapper> depositItemsMapperProvider;

  private final Provider<FiatRepository> fiatRepositoryProvider;

  private final Provider<TxItemsMapper> txItemsMapperProvider;

  private final Provider<MosaicRepository> mosaicRepositoryProvider;

  private final Provider<AccountingRepository> accountingRepositoryProvider;

  private final Provider<CurrencyPairsRepository> currencyPairsRepositoryProvider;

  private final Provider<StakingRepository> stakingRepositoryProvider;

  /**
   * The transaction filter bus is a PublishSubject, which gives each subscriber only the items
   * emitted after it subscribes. The coin bus below is a BehaviorProcessor, which also replays its
   * latest value to new subscribers.
   */
  private final Provider<PublishSubject<TransactionFilter>> filterBusProvider;

  /**
   * This is the only String processor here, whereas BuyWithCardPresenter_Factory takes a get-coin
   * and a pay-coin processor of this same type.
   */
  private final Provider<BehaviorProcessor<String>> fiatGetCoinBusProvider;

  /**
   * The two Scheduler providers are told apart only by position: background first, main second.
   */
  private final Provider<Scheduler> backgroundSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Assigns all eighteen providers without calling or checking them, so building the factory never
   * triggers dependency creation; failures appear on the first get().
   */
  public CoinPresenter_Factory(Provider<Router> routerProvider, Provider<Config> configProvider,
      Provider<RenviDorRepository> renviDorRepositoryProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<PriceHistoryRepository> priceHistoryRepositoryProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<CoinStateMapper> coinStateMapperProvider,
      Provider<DepositItemsMapper> depositItemsMapperProvider,
      Provider<FiatRepository> fiatRepositoryProvider,
      Provider<TxItemsMapper> txItemsMapperProvider,
      Provider<MosaicRepository> mosaicRepositoryProvider,
      Provider<AccountingRepository> accountingRepositoryProvider,
      Provider<CurrencyPairsRepository> currencyPairsRepositoryProvider,
      Provider<StakingRepository> stakingRepositoryProvider,
      Provider<PublishSubject<TransactionFilter>> filterBusProvider,
      Provider<BehaviorProcessor<String>> fiatGetCoinBusProvider,
      Provider<Scheduler> backgroundSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.routerProvider = routerProvider;
    this.configProvider = configProvider;
    this.renviDorRepositoryProvider = renviDorRepositoryProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.priceHistoryRepositoryProvider = priceHistoryRepositoryProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.coinStateMapperProvider = coinStateMapperProvider;
    this.depositItemsMapperProvider = depositItemsMapperProvider;
    this.fiatRepositoryProvider = fiatRepositoryProvider;
    this.txItemsMapperProvider = txItemsMapperProvider;
    this.mosaicRepositoryProvider = mosaicRepositoryProvider;
    this.accountingRepositoryProvider = accountingRepositoryProvider;
    this.currencyPairsRepositoryProvider = currencyPairsRepositoryProvider;
    this.stakingRepositoryProvider = stakingRepositoryProvider;
    this.filterBusProvider = filterBusProvider;
    this.fiatGetCoinBusProvider = fiatGetCoinBusProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public CoinPresenter get() {
    // Arguments are evaluated left to right, so the router provider is called first and the main
    // scheduler provider last. If one throws, the providers before it have already been called and
    // no presenter is built.
    return newInstance(routerProvider.get(), configProvider.get(), renviDorRepositoryProvider.get(), authInteractorProvider.get(), priceHistoryRepositoryProvider.get(), profileInteractorProvider.get(), coinStateMapperProvider.get(), depositItemsMapperProvider.get(), fiatRepositoryProvider.get(), txItemsMapperProvider.get(), mosaicRepositoryProvider.get(), accountingRepositoryProvider.get(), currencyPairsRepositoryProvider.get(), stakingRepositoryProvider.get(), filterBusProvider.get(), fiatGetCoinBusProvider.get(), backgroundSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  /**
   * Returns a new factory per call, holding the same eighteen providers in constructor order; no
   * factory instance is reused, unlike the holder-based create in BuyWithCardStateMapper_Factory.
   */
  public static CoinPresenter_Factory create(Provider<Router> routerProvider,
      Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<PriceHistoryRepository> priceHistoryRepositoryProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<CoinStateMapper> coinStateMapperProvider,
      Provider<DepositItemsMapper> depositItemsMapperProvider,
      Provider<FiatRepository> fiatRepositoryProvider,
      Provider<TxItemsMapper> txItemsMapperProvider,
      Provider<MosaicRepository> mosaicRepositoryProvider,
      Provider<AccountingRepository> accountingRepositoryProvider,
      Provider<CurrencyPairsRepository> currencyPairsRepositoryProvider,
      Provider<StakingRepository> stakingRepositoryProvider,
      Provider<PublishSubject<TransactionFilter>> filterBusProvider,
      Provider<BehaviorProcessor<String>> fiatGetCoinBusProvider,
      Provider<Scheduler> backgroundSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new CoinPresenter_Factory(routerProvider, configProvider, renviDorRepositoryProvider, authInteractorProvider, priceHistoryRepositoryProvider, profileInteractorProvider, coinStateMapperProvider, depositItemsMapperProvider, fiatRepositoryProvider, txItemsMapperProvider, mosaicRepositoryProvider, accountingRepositoryProvider, currencyPairsRepositoryProvider, stakingRepositoryProvider, filterBusProvider, fiatGetCoinBusProvider, backgroundSchedulerProvider, mainSchedulerProvider);
  }

  /**
   * Forwards resolved dependencies to the CoinPresenter constructor without change. Callers must
   * keep this order, because several parameters share a type, such as the two schedulers, and
   * would be accepted in swapped positions.
   */
  public static CoinPresenter newInstance(Router router, Config config,
      RenviDorRepository renviDorRepository, AuthInteractor authInteractor,
      PriceHistoryRepository priceHistoryRepository, ProfileInteractor profileInteractor,
      CoinStateMapper coinStateMapper, DepositItemsMapper depositItemsMapper,
      FiatRepository fiatRepository, TxItemsMapper txItemsMapper,
      MosaicRepository mosaicRepository, AccountingRepository accountingRepository,
      CurrencyPairsRepository currencyPairsRepository, StakingRepository stakingRepository,
      PublishSubject<TransactionFilter> filterBus, BehaviorProcessor<String> fiatGetCoinBus,
      Scheduler backgroundScheduler, Scheduler mainScheduler) {
    return new CoinPresenter(router, config, renviDorRepository, authInteractor, priceHistoryRepository, profileInteractor, coinStateMapper, depositItemsMapper, fiatRepository, txItemsMapper, mosaicRepository, accountingRepository, currencyPairsRepository, stakingRepository, filterBus, fiatGetCoinBus, backgroundScheduler, mainScheduler);
  }
}
