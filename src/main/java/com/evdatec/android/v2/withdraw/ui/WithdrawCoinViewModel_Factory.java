/*
 * Assembles a WithdrawCoinViewModel from two values known only at the call site, the
 * WithdrawCoinData and a SavedStateHandle, plus eleven dependencies held as providers. The caller
 * passes the pair into get, while the rest, from the router and config through the repositories to
 * the ProfileWrapper shared flow, are fetched from their providers on each call. newInstance then
 * hands all thirteen arguments to the constructor in a fixed order. This class implements no
 * factory interface itself, and WithdrawCoinViewModel_Factory_Impl wraps it so that the two
 * runtime values can come in through WithdrawCoinViewModel.Factory.
 */
package com.evdatec.android.v2.withdraw.ui;

import androidx.lifecycle.SavedStateHandle;

import com.evdatec.android.domain.auth.interactor.AuthInteractor;
import com.evdatec.android.domain.profile.interactor.ProfileInteractor;
import com.evdatec.android.domain.profile.model.ProfileWrapper;
import com.evdatec.android.remote.base.model.Config;
import com.evdatec.android.v2.api.rest.kyc.repository.KycRepository;
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository;
import com.evdatec.android.v2.api.socket.currencypairs.repository.CurrencyPairsRepository;
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository;
import com.evdatec.android.v2.api.socket.mosaic.repository.MosaicRepository;
import com.evdatec.android.v2.api.socket.staking.repository.StakingRepository;
import com.evdatec.android.v2.withdraw.model.WithdrawCoinData;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.terrakok.cicerone.Router;

/**
 * Keeps only the provider references and no per-view-model state, so one instance can build many
 * view models, each with the coin data and handle given to that call.
 */
public final class WithdrawCoinViewModel_Factory {
  private final Provider<Router> routerProvider;

  private final Provider<Config> configProvider;

  private final Provider<RenviDorRepository> renviDorRepositoryProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<MosaicRepository> mosaicRepositoryProvider;

  private final Provider<StakingRepository> stakingRepositoryProvider;

  private final Provider<AccountingRepository> accountingRepositoryProvider;

  private final Provider<CurrencyPairsRepository> currencyPairsRepositoryProvider;

  private final Provider<KycRepository> kycRepositoryProvider;

  /**
   * Supplies the mutable ProfileWrapper shared flow. If the provider returns the same flow each
   * time, every view model built here emits to and collects from that one stream.
   */
  private final Provider<MutableSharedFlow<ProfileWrapper>> profileWrapperFlowProvider;

  public WithdrawCoinViewModel_Factory(Provider<Router> routerProvider,
      Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<MosaicRepository> mosaicRepositoryProvider,
      Provider<StakingRepository> stakingRepositoryProvider,
      Provider<AccountingRepository> accountingRepositoryProvider,
      Provider<CurrencyPairsRepository> currencyPairsRepositoryProvider,
      Provider<KycRepository> kycRepositoryProvider,
      Provider<MutableSharedFlow<ProfileWrapper>> profileWrapperFlowProvider) {
    this.routerProvider = routerProvider;
    this.configProvider = configProvider;
    this.renviDorRepositoryProvider = renviDorRepositoryProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.mosaicRepositoryProvider = mosaicRepositoryProvider;
    this.stakingRepositoryProvider = stakingRepositoryProvider;
    this.accountingRepositoryProvider = accountingRepositoryProvider;
    this.currencyPairsRepositoryProvider = currencyPairsRepositoryProvider;
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.profileWrapperFlowProvider = profileWrapperFlowProvider;
  }

  /**
   * Takes coinData first and savedStateHandle second, matching newInstance. The Impl's create
   * receives them in the opposite order and swaps them when calling here. Providers are read once
   * per call, left to right in the argument list, so one that throws stops construction before the
   * constructor runs.
   */
  public WithdrawCoinViewModel get(WithdrawCoinData coinData, SavedStateHandle savedStateHandle) {
    return newInstance(coinData, savedStateHandle, routerProvider.get(), configProvider.get(), renviDorRepositoryProvider.get(), authInteractorProvider.get(), profileInteractorProvider.get(), mosaicRepositoryProvider.get(), stakingRepositoryProvider.get(), accountingRepositoryProvider.get(), currencyPairsRepositoryProvider.get(), kycRepositoryProvider.get(), profileWrapperFlowProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the eleven providers in the same order in which
   * they are stored.
   */
  public static WithdrawCoinViewModel_Factory create(Provider<Router> routerProvider,
      Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<MosaicRepository> mosaicRepositoryProvider,
      Provider<StakingRepository> stakingRepositoryProvider,
      Provider<AccountingRepository> accountingRepositoryProvider,
      Provider<CurrencyPairsRepository> currencyPairsRepositoryProvider,
      Provider<KycRepository> kycRepositoryProvider,
      Provider<MutableSharedFlow<ProfileWrapper>> profileWrapperFlowProvider) {
    return new WithdrawCoinViewModel_Factory(routerProvider, configProvider, renviDorRepositoryProvider, authInteractorProvider, profileInteractorProvider, mosaicRepositoryProvider, stakingRepositoryProvider, accountingRepositoryProvider, currencyPairsRepositoryProvider, kycRepositoryProvider, profileWrapperFlowProvider);
  }

  /**
   * Builds the view model straight from resolved values with no providers involved. The two
   * caller-supplied values come first, then the eleven dependencies in the order the constructor
   * expects.
   */
  public static WithdrawCoinViewModel newInstance(WithdrawCoinData coinData,
      SavedStateHandle savedStateHandle, Router router, Config config,
      RenviDorRepository renviDorRepository, AuthInteractor authInteractor,
      ProfileInteractor profileInteractor, MosaicRepository mosaicRepository,
      StakingRepository stakingRepository, AccountingRepository accountingRepository,
      CurrencyPairsRepository currencyPairsRepository, KycRepository kycRepository,
      MutableSharedFlow<ProfileWrapper> profileWrapperFlow) {
    return new WithdrawCoinViewModel(coinData, savedStateHandle, router, config, renviDorRepository, authInteractor, profileInteractor, mosaicRepository, stakingRepository, accountingRepository, currencyPairsRepository, kycRepository, profileWrapperFlow);
  }
}
