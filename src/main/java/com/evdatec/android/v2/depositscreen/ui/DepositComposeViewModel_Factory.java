/*
 * Creates DepositComposeViewModel instances that need eleven dependencies, ranging from navigation
 * and interactors to socket and REST repositories, a Config and two String BehaviorProcessor
 * buses. The constructor only stores one provider per dependency, so nothing is resolved when the
 * factory is built. Each get() pulls one value from every provider and forwards them to
 * newInstance. newInstance passes them by position into the view model constructor, so the
 * parameter order here must match that constructor exactly.
 */
package com.evdatec.android.v2.depositscreen.ui;

import com.evdatec.android.domain.auth.interactor.AuthInteractor;
import com.evdatec.android.domain.profile.interactor.ProfileInteractor;
import com.evdatec.android.remote.base.model.Config;
import com.evdatec.android.v2.api.rest.kyc.repository.KycRepository;
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository;
import com.evdatec.android.v2.api.socket.fiat.repository.FiatRepository;
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository;
import com.evdatec.android.v2.api.socket.mosaic.repository.MosaicRepository;

import dagger.internal.Factory;

import io.reactivex.processors.BehaviorProcessor;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepositComposeViewModel_Factory implements Factory<DepositComposeViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<FiatRepository> fiatRepositoryProvider;

  private final Provider<MosaicRepository> mosaicRepositoryProvider;

  private final Provider<KycRepository> kycRepositoryProvider;

  private final Provider<AccountingRepository> accountingRepositoryProvider;

  private final Provider<Config> configProvider;

  private final Provider<RenviDorRepository> renviDorRepositoryProvider;

  // This bus and fiatPayCoinBusProvider share the type BehaviorProcessor<String>, so the compiler
  // cannot tell them apart. Only their position in the constructor, create and newInstance keeps
  // the get-coin bus from being passed where the pay-coin bus is expected.
  private final Provider<BehaviorProcessor<String>> fiatGetCoinBusProvider;

  private final Provider<BehaviorProcessor<String>> fiatPayCoinBusProvider;

  // Providers are stored but not called, so building the factory constructs no repository or
  // interactor; a null provider only fails later, when get() calls it.
  public DepositComposeViewModel_Factory(Provider<Router> routerProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<FiatRepository> fiatRepositoryProvider,
      Provider<MosaicRepository> mosaicRepositoryProvider,
      Provider<KycRepository> kycRepositoryProvider,
      Provider<AccountingRepository> accountingRepositoryProvider, Provider<Config> configProvider,
      Provider<RenviDorRepository> renviDorRepositoryProvider,
      Provider<BehaviorProcessor<String>> fiatGetCoinBusProvider,
      Provider<BehaviorProcessor<String>> fiatPayCoinBusProvider) {
    this.routerProvider = routerProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.fiatRepositoryProvider = fiatRepositoryProvider;
    this.mosaicRepositoryProvider = mosaicRepositoryProvider;
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.accountingRepositoryProvider = accountingRepositoryProvider;
    this.configProvider = configProvider;
    this.renviDorRepositoryProvider = renviDorRepositoryProvider;
    this.fiatGetCoinBusProvider = fiatGetCoinBusProvider;
    this.fiatPayCoinBusProvider = fiatPayCoinBusProvider;
  }

  @Override
  public DepositComposeViewModel get() {
    // Java evaluates these arguments left to right, router first and fiatPayCoinBus last. If one
    // provider throws, the providers after it are not called and no view model is built; otherwise
    // each call returns a new view model.
    return newInstance(routerProvider.get(), authInteractorProvider.get(), profileInteractorProvider.get(), fiatRepositoryProvider.get(), mosaicRepositoryProvider.get(), kycRepositoryProvider.get(), accountingRepositoryProvider.get(), configProvider.get(), renviDorRepositoryProvider.get(), fiatGetCoinBusProvider.get(), fiatPayCoinBusProvider.get());
  }

  // Static equivalent of the constructor with the same parameter order, so swapping the two
  // BehaviorProcessor arguments here would compile but cross the buses.
  public static DepositComposeViewModel_Factory create(Provider<Router> routerProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<FiatRepository> fiatRepositoryProvider,
      Provider<MosaicRepository> mosaicRepositoryProvider,
      Provider<KycRepository> kycRepositoryProvider,
      Provider<AccountingRepository> accountingRepositoryProvider, Provider<Config> configProvider,
      Provider<RenviDorRepository> renviDorRepositoryProvider,
      Provider<BehaviorProcessor<String>> fiatGetCoinBusProvider,
      Provider<BehaviorProcessor<String>> fiatPayCoinBusProvider) {
    return new DepositComposeViewModel_Factory(routerProvider, authInteractorProvider, profileInteractorProvider, fiatRepositoryProvider, mosaicRepositoryProvider, kycRepositoryProvider, accountingRepositoryProvider, configProvider, renviDorRepositoryProvider, fiatGetCoinBusProvider, fiatPayCoinBusProvider);
  }

  // Builds the view model from values the caller has already resolved, bypassing the providers. A
  // caller such as a test can pass two distinct BehaviorProcessor instances here and check which
  // one the view model uses for each bus.
  public static DepositComposeViewModel newInstance(Router router,
      AuthInteractor authInteractor, ProfileInteractor profileInteractor,
      FiatRepository fiatRepository, MosaicRepository mosaicRepository,
      KycRepository kycRepository, AccountingRepository accountingRepository, Config config,
      RenviDorRepository renviDorRepository, BehaviorProcessor<String> fiatGetCoinBus,
      BehaviorProcessor<String> fiatPayCoinBus) {
    return new DepositComposeViewModel(router, authInteractor, profileInteractor, fiatRepository, mosaicRepository, kycRepository, accountingRepository, config, renviDorRepository, fiatGetCoinBus, fiatPayCoinBus);
  }
}
