/*
 * Builds BuyWithCardPresenter objects for a Dagger object graph. The constructor, or create,
 * stores twelve providers. Each get() call pulls one value from every provider and hands the
 * values to newInstance, which calls the presenter constructor. The factory shares no state
 * between calls except the stored providers, so every get() yields a new presenter. Whether its
 * router, repositories, buses and schedulers are shared with other objects depends only on what
 * each provider returns. Callers that already hold the dependencies can call newInstance directly.
 */
package com.evdatec.android.presentation.buy_with_card;

import com.evdatec.android.domain.auth.interactor.AuthInteractor;
import com.evdatec.android.presentation.buy_with_card.mapper.BuyWithCardStateMapper;
import com.evdatec.android.remote.base.mapper.HttpErrorMapper;
import com.evdatec.android.remote.base.model.Config;
import com.evdatec.android.v2.api.socket.fiat.repository.FiatRepository;
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

@SuppressWarnings("unchecked")
public final class BuyWithCardPresenter_Factory implements Factory<BuyWithCardPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<RenviDorRepository> renviDorRepositoryProvider;

  private final Provider<BuyWithCardStateMapper> buyWithCardStateMapperProvider;

  private final Provider<HttpErrorMapper> errorMapperProvider;

  private final Provider<FiatRepository> fiatRepositoryProvider;

  private final Provider<Config> configProvider;

  /**
   * fiatGetCoinBusProvider and fiatPayCoinBusProvider have the same type, so only argument
   * position tells them apart; swapping them in the constructor, create or newInstance still
   * compiles but hands the presenter the other bus.
   */
  private final Provider<BehaviorProcessor<String>> fiatGetCoinBusProvider;

  private final Provider<BehaviorProcessor<String>> fiatPayCoinBusProvider;

  private final Provider<PublishSubject<Boolean>> fiatSuccessBusProvider;

  /**
   * The two Scheduler providers also share a type: the first fills the background slot and the
   * second the main slot, matched by position only.
   */
  private final Provider<Scheduler> backgroundSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Stores the providers without calling them and without null checks, so nothing is resolved
   * here; a null provider shows up only as a NullPointerException on the first get().
   */
  public BuyWithCardPresenter_Factory(Provider<Router> routerProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<RenviDorRepository> renviDorRepositoryProvider,
      Provider<BuyWithCardStateMapper> buyWithCardStateMapperProvider,
      Provider<HttpErrorMapper> errorMapperProvider,
      Provider<FiatRepository> fiatRepositoryProvider,
      Provider<Config> configProvider,
      Provider<BehaviorProcessor<String>> fiatGetCoinBusProvider,
      Provider<BehaviorProcessor<String>> fiatPayCoinBusProvider,
      Provider<PublishSubject<Boolean>> fiatSuccessBusProvider,
      Provider<Scheduler> backgroundSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.routerProvider = routerProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.renviDorRepositoryProvider = renviDorRepositoryProvider;
    this.buyWithCardStateMapperProvider = buyWithCardStateMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.fiatRepositoryProvider = fiatRepositoryProvider;
    this.configProvider = configProvider;
    this.fiatGetCoinBusProvider = fiatGetCoinBusProvider;
    this.fiatPayCoinBusProvider = fiatPayCoinBusProvider;
    this.fiatSuccessBusProvider = fiatSuccessBusProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public BuyWithCardPresenter get() {
    // Calls each provider's get() left to right in Java argument order, router first and main
    // scheduler last, then delegates to newInstance; a provider that throws stops construction
    // before the presenter exists.
    return newInstance(routerProvider.get(), authInteractorProvider.get(), renviDorRepositoryProvider.get(), buyWithCardStateMapperProvider.get(), errorMapperProvider.get(), fiatRepositoryProvider.get(), configProvider.get(), fiatGetCoinBusProvider.get(), fiatPayCoinBusProvider.get(), fiatSuccessBusProvider.get(), backgroundSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a fresh factory on each call; unlike
   * BuyWithCardStateMapper_Factory.create it keeps no shared instance, since each factory holds
   * its own providers.
   */
  public static BuyWithCardPresenter_Factory create(Provider<Router> routerProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<RenviDorRepository> renviDorRepositoryProvider,
      Provider<BuyWithCardStateMapper> buyWithCardStateMapperProvider,
      Provider<HttpErrorMapper> errorMapperProvider,
      Provider<FiatRepository> fiatRepositoryProvider,
      Provider<Config> configProvider,
      Provider<BehaviorProcessor<String>> fiatGetCoinBusProvider,
      Provider<BehaviorProcessor<String>> fiatPayCoinBusProvider,
      Provider<PublishSubject<Boolean>> fiatSuccessBusProvider,
      Provider<Scheduler> backgroundSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new BuyWithCardPresenter_Factory(routerProvider, authInteractorProvider, renviDorRepositoryProvider, buyWithCardStateMapperProvider, errorMapperProvider, fiatRepositoryProvider, configProvider, fiatGetCoinBusProvider, fiatPayCoinBusProvider, fiatSuccessBusProvider, backgroundSchedulerProvider, mainSchedulerProvider);
  }

  /**
   * Takes already resolved dependencies in the constructor's order and passes them unchanged to
   * the BuyWithCardPresenter constructor, so the presenter receives exactly the bus and scheduler
   * objects given here.
   */
  public static BuyWithCardPresenter newInstance(Router router, AuthInteractor authInteractor,
      RenviDorRepository renviDorRepository, BuyWithCardStateMapper buyWithCardStateMapper,
      HttpErrorMapper errorMapper, FiatRepository fiatRepository, Config config,
      BehaviorProcessor<String> fiatGetCoinBus, BehaviorProcessor<String> fiatPayCoinBus,
      PublishSubject<Boolean> fiatSuccessBus, Scheduler backgroundScheduler,
      Scheduler mainScheduler) {
    return new BuyWithCardPresenter(router, authInteractor, renviDorRepository, buyWithCardStateMapper, errorMapper, fiatRepository, config, fiatGetCoinBus, fiatPayCoinBus, fiatSuccessBus, backgroundScheduler, mainScheduler);
  }
}
