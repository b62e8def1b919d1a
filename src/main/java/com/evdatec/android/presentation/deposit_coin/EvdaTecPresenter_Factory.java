/*
 * Assembles EvdaTecPresenter instances for dependency injection from nine inputs: a Router,
 * AuthInteractor, KycRepository, ProfileInteractor, Config, RenviDorRepository, MosaicRepository,
 * a ProfileWrapper MutableSharedFlow and a String BehaviorProcessor. The constructor and create()
 * only keep the providers. get() resolves all nine in declaration order and forwards them to
 * newInstance, which calls the EvdaTecPresenter constructor. Because resolution happens per get(),
 * the factory can be reused, and each call yields a new presenter whose dependencies are shared or
 * not according to the provider bindings.
 */
package com.evdatec.android.presentation.deposit_coin;

import com.evdatec.android.domain.auth.interactor.AuthInteractor;
import com.evdatec.android.domain.profile.interactor.ProfileInteractor;
import com.evdatec.android.domain.profile.model.ProfileWrapper;
import com.evdatec.android.remote.base.model.Config;
import com.evdatec.android.v2.api.rest.kyc.repository.KycRepository;
import com.evdatec.android.v2.api.socket.mosaic.repository.MosaicRepository;
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository;

import dagger.internal.Factory;

import io.reactivex.processors.BehaviorProcessor;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.terrakok.cicerone.Router;

/**
 * Holds providers only, so building the factory has no side effects on the repositories or buses.
 */
public final class EvdaTecPresenter_Factory implements Factory<EvdaTecPresenter> {
  private final Provider<Router> routerProvider;
  private final Provider<AuthInteractor> authInteractorProvider;
  private final Provider<KycRepository> kycRepositoryProvider;
  private final Provider<ProfileInteractor> profileInteractorProvider;
  private final Provider<Config> configProvider;
  private final Provider<RenviDorRepository> renviDorRepositoryProvider;
  private final Provider<MosaicRepository> mosaicRepositoryProvider;
  /**
   * A MutableSharedFlow keeps no current value of its own. What a new collector receives depends
   * on the replay setting chosen where the flow is built.
   */
  private final Provider<MutableSharedFlow<ProfileWrapper>> profileBusProvider;
  /**
   * A BehaviorProcessor retains the last String emitted and replays it to each new subscriber.
   */
  private final Provider<BehaviorProcessor<String>> fiatGetCoinBusProvider;

  public EvdaTecPresenter_Factory(Provider<Router> routerProvider, Provider<AuthInteractor> authInteractorProvider, Provider<KycRepository> kycRepositoryProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider, Provider<MosaicRepository> mosaicRepositoryProvider, Provider<MutableSharedFlow<ProfileWrapper>> profileBusProvider, Provider<BehaviorProcessor<String>> fiatGetCoinBusProvider) {
    this.routerProvider = routerProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.configProvider = configProvider;
    this.renviDorRepositoryProvider = renviDorRepositoryProvider;
    this.mosaicRepositoryProvider = mosaicRepositoryProvider;
    this.profileBusProvider = profileBusProvider;
    this.fiatGetCoinBusProvider = fiatGetCoinBusProvider;
  }

  @Override
  public EvdaTecPresenter get() {
    // Arguments are evaluated left to right. A provider that throws ends get() before the
    // presenter constructor runs, so no partly built presenter escapes.
    return newInstance(routerProvider.get(), authInteractorProvider.get(), kycRepositoryProvider.get(), profileInteractorProvider.get(), configProvider.get(), renviDorRepositoryProvider.get(), mosaicRepositoryProvider.get(), profileBusProvider.get(), fiatGetCoinBusProvider.get());
  }

  /**
   * Only wraps the nine providers. It resolves none of them.
   */
  public static EvdaTecPresenter_Factory create(Provider<Router> routerProvider, Provider<AuthInteractor> authInteractorProvider, Provider<KycRepository> kycRepositoryProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<Config> configProvider, Provider<RenviDorRepository> renviDorRepositoryProvider, Provider<MosaicRepository> mosaicRepositoryProvider, Provider<MutableSharedFlow<ProfileWrapper>> profileBusProvider, Provider<BehaviorProcessor<String>> fiatGetCoinBusProvider) {
    return new EvdaTecPresenter_Factory(routerProvider, authInteractorProvider, kycRepositoryProvider, profileInteractorProvider, configProvider, renviDorRepositoryProvider, mosaicRepositoryProvider, profileBusProvider, fiatGetCoinBusProvider);
  }

  /**
   * Builds the presenter from dependencies already in hand. Its parameters must stay in the same
   * order as the EvdaTecPresenter constructor, since several could be passed by mistake in the
   * wrong slot only if their types matched.
   */
  public static EvdaTecPresenter newInstance(Router router, AuthInteractor authInteractor, KycRepository kycRepository, ProfileInteractor profileInteractor, Config config, RenviDorRepository renviDorRepository, MosaicRepository mosaicRepository, MutableSharedFlow<ProfileWrapper> profileBus, BehaviorProcessor<String> fiatGetCoinBus) {
    return new EvdaTecPresenter(router, authInteractor, kycRepository, profileInteractor, config, renviDorRepository, mosaicRepository, profileBus, fiatGetCoinBus);
  }
}
