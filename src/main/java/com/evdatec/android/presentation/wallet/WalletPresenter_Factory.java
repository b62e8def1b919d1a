/*
 * Builds WalletPresenter instances for Dagger by holding one javax.inject Provider per constructor
 * dependency and resolving all of them each time get is called. The static create method wraps a
 * set of providers in a new factory. newInstance skips providers entirely: it takes ready-made
 * dependencies and calls the WalletPresenter constructor directly. get pulls a value from every
 * provider and hands them to newInstance, so both paths end at the same constructor call with the
 * same argument order. The factory keeps no state beyond its final provider fields, so one factory
 * can serve any number of get calls.
 */
package com.evdatec.android.presentation.wallet;

import android.net.Uri;

import com.evdatec.android.domain.auth.interactor.AuthInteractor;
import com.evdatec.android.domain.profile.interactor.ProfileInteractor;
import com.evdatec.android.domain.wallet.interactor.WalletCoinsSortInteractor;
import com.evdatec.android.domain.wallet.mapper.WalletDataMapper;
import com.evdatec.android.presentation.wallet.mapper.WalletStateMapper;
import com.evdatec.android.remote.base.mapper.HttpErrorMapper;
import com.evdatec.android.remote.base.model.Config;
import com.evdatec.android.v2.api.rest.kyc.repository.KycRepository;
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository;
import com.evdatec.android.v2.api.socket.accounting.history.repository.AssetsHistoryRepository;
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository;
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

import ru.terrakok.cicerone.Router;

public final class WalletPresenter_Factory implements Factory<WalletPresenter> {
  /**
   * Each field holds a provider rather than a value, so dependencies are looked up at each get
   * call and not when the factory is built. The field order mirrors the WalletPresenter
   * constructor parameter order.
   */
  private final Provider<Router> routerProvider;
  private final Provider<Config> configProvider;
  private final Provider<RenviDorRepository> renviDorRepositoryProvider;
  private final Provider<ProfileInteractor> profileInteractorProvider;
  private final Provider<AuthInteractor> authInteractorProvider;
  private final Provider<HttpErrorMapper> errorMapperProvider;
  private final Provider<KycRepository> kycRepositoryProvider;
  private final Provider<WalletDataMapper> walletDataMapperProvider;
  private final Provider<WalletStateMapper> walletStateMapperProvider;
  private final Provider<CurrencyPairsRepository> currencyPairsRepositoryProvider;
  private final Provider<AssetsHistoryRepository> assetsHistoryRepositoryProvider;
  private final Provider<AccountingRepository> accountingRepositoryProvider;
  /**
   * The coroutine Dispatchers object and the RxJava schedulers below are all injected, so the
   * presenter runs on whatever threading the graph binds instead of fixed ones.
   */
  private final Provider<Dispatchers> dispatchersProvider;
  /**
   * deeplink and fillProfileBus are mutable streams handed straight to the presenter. Whether the
   * presenter shares the same stream instance with other consumers depends on how those bindings
   * are scoped in the graph.
   */
  private final Provider<MutableStateFlow<Uri>> deeplinkProvider;
  private final Provider<PublishSubject<Boolean>> fillProfileBusProvider;
  private final Provider<WalletCoinsSortInteractor> coinsSortInteractorProvider;
  /**
   * The two Scheduler providers have the same type, so only their position tells background from
   * main. Swapping them here, in get or in newInstance would still compile but would reverse the
   * threading.
   */
  private final Provider<Scheduler> backgroundSchedulerProvider;
  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Only stores the providers and calls none of them, so constructing the factory creates no
   * dependencies. The eighteen parameters must arrive in the same order as the fields.
   */
  public WalletPresenter_Factory(Provider<Router> routerProvider, Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<AuthInteractor> authInteractorProvider, Provider<HttpErrorMapper> errorMapperProvider, Provider<KycRepository> kycRepositoryProvider, Provider<WalletDataMapper> walletDataMapperProvider, Provider<WalletStateMapper> walletStateMapperProvider, Provider<CurrencyPairsRepository> currencyPairsRepositoryProvider, Provider<AssetsHistoryRepository> assetsHistoryRepositoryProvider, Provider<AccountingRepository> accountingRepositoryProvider, Provider<Dispatchers> dispatchersProvider, Provider<MutableStateFlow<Uri>> deeplinkProvider, Provider<PublishSubject<Boolean>> fillProfileBusProvider, Provider<WalletCoinsSortInteractor> coinsSortInteractorProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.routerProvider = routerProvider;
    this.configProvider = configProvider;
    this.renviDorRepositoryProvider = renviDorRepositoryProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.walletDataMapperProvider = walletDataMapperProvider;
    this.walletStateMapperProvider = walletStateMapperProvider;
    this.currencyPairsRepositoryProvider = currencyPairsRepositoryProvider;
    this.assetsHistoryRepositoryProvider = assetsHistoryRepositoryProvider;
    this.accountingRepositoryProvider = accountingRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.deeplinkProvider = deeplinkProvider;
    this.fillProfileBusProvider = fillProfileBusProvider;
    this.coinsSortInteractorProvider = coinsSortInteractorProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public WalletPresenter get() {
    // Calls get on every provider in constructor order and forwards the results, so each call
    // yields a new WalletPresenter. Whether the dependencies inside it are shared or fresh is
    // decided by the providers, not here.
    return newInstance(routerProvider.get(), configProvider.get(), renviDorRepositoryProvider.get(), profileInteractorProvider.get(), authInteractorProvider.get(), errorMapperProvider.get(), kycRepositoryProvider.get(), walletDataMapperProvider.get(), walletStateMapperProvider.get(), currencyPairsRepositoryProvider.get(), assetsHistoryRepositoryProvider.get(), accountingRepositoryProvider.get(), dispatchersProvider.get(), deeplinkProvider.get(), fillProfileBusProvider.get(), coinsSortInteractorProvider.get(), backgroundSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  /**
   * Only forwards the providers to the constructor and returns a new factory each time, unlike
   * WalletStateMapper_Factory.create, which returns one shared instance.
   */
  public static WalletPresenter_Factory create(Provider<Router> routerProvider, Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<AuthInteractor> authInteractorProvider, Provider<HttpErrorMapper> errorMapperProvider, Provider<KycRepository> kycRepositoryProvider, Provider<WalletDataMapper> walletDataMapperProvider, Provider<WalletStateMapper> walletStateMapperProvider, Provider<CurrencyPairsRepository> currencyPairsRepositoryProvider, Provider<AssetsHistoryRepository> assetsHistoryRepositoryProvider, Provider<AccountingRepository> accountingRepositoryProvider, Provider<Dispatchers> dispatchersProvider, Provider<MutableStateFlow<Uri>> deeplinkProvider, Provider<PublishSubject<Boolean>> fillProfileBusProvider, Provider<WalletCoinsSortInteractor> coinsSortInteractorProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new WalletPresenter_Factory(routerProvider, configProvider, renviDorRepositoryProvider, profileInteractorProvider, authInteractorProvider, errorMapperProvider, kycRepositoryProvider, walletDataMapperProvider, walletStateMapperProvider, currencyPairsRepositoryProvider, assetsHistoryRepositoryProvider, accountingRepositoryProvider, dispatchersProvider, deeplinkProvider, fillProfileBusProvider, coinsSortInteractorProvider, backgroundSchedulerProvider, mainSchedulerProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a presenter without providers. It is the
   * one place that calls the WalletPresenter constructor, so changing that constructor's
   * parameters needs matching edits here, in get, in create, in the constructor and in the fields.
   */
  public static WalletPresenter newInstance(Router router, Config config, RenviDorRepository renviDorRepository, ProfileInteractor profileInteractor, AuthInteractor authInteractor, HttpErrorMapper errorMapper, KycRepository kycRepository, WalletDataMapper walletDataMapper, WalletStateMapper walletStateMapper, CurrencyPairsRepository currencyPairsRepository, AssetsHistoryRepository assetsHistoryRepository, AccountingRepository accountingRepository, Dispatchers dispatchers, MutableStateFlow<Uri> deeplink, PublishSubject<Boolean> fillProfileBus, WalletCoinsSortInteractor coinsSortInteractor, Scheduler backgroundScheduler, Scheduler mainScheduler) {
    return new WalletPresenter(router, config, renviDorRepository, profileInteractor, authInteractor, errorMapper, kycRepository, walletDataMapper, walletStateMapper, currencyPairsRepository, assetsHistoryRepository, accountingRepository, dispatchers, deeplink, fillProfileBus, coinsSortInteractor, backgroundScheduler, mainScheduler);
  }
}
