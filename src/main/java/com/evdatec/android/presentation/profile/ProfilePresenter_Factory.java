/*
 * Builds ProfilePresenter objects from fifteen providers, the most of any factory here. The
 * constructor stores them, get() resolves each in turn, and newInstance forwards the values to the
 * presenter constructor in one fixed order. The dependencies mix an Android Context, interactors
 * and REST repositories with buses from two libraries: RxJava BehaviorProcessor and
 * PublishSubject, and kotlinx MutableSharedFlow and MutableStateFlow. Any change to the presenter
 * constructor must be repeated in the fields, the constructor, create(), newInstance() and the
 * get() call.
 */
package com.evdatec.android.presentation.profile;

import android.content.Context;

import com.evdatec.android.domain.auth.interactor.AuthInteractor;
import com.evdatec.android.domain.auth.model.AuthStatus;
import com.evdatec.android.domain.profile.interactor.ProfileInteractor;
import com.evdatec.android.domain.profile.model.ProfileWrapper;
import com.evdatec.android.domain.wfa.model.WfaState;
import com.evdatec.android.remote.base.mapper.HttpErrorMapper;
import com.evdatec.android.v2.api.rest.country.repository.CountryRepository;
import com.evdatec.android.v2.api.rest.kyc.repository.KycRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import ru.terrakok.cicerone.Router;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<Router> routerProvider;
  /**
   * The Context comes from whatever binding supplies it; this factory neither chooses nor wraps
   * it.
   */
  private final Provider<Context> contextProvider;
  private final Provider<ProfileInteractor> profileInteractorProvider;
  private final Provider<AuthInteractor> authInteractorProvider;
  private final Provider<CountryRepository> countryRepositoryProvider;
  private final Provider<KycRepository> kycRepositoryProvider;
  private final Provider<HttpErrorMapper> errorMapperProvider;
  /**
   * This has the same type as authStatusBusProvider in PinCodePresenter_Factory. As a
   * BehaviorProcessor it replays the latest AuthStatus to each new subscriber.
   */
  private final Provider<BehaviorProcessor<AuthStatus>> authStatusBusProvider;
  private final Provider<MutableSharedFlow<ProfileWrapper>> profileBusProvider;
  /**
   * This is typed like the WfaState flow of Select2FaPresenter_Factory, so one bound flow would
   * connect those two presenters.
   */
  private final Provider<MutableSharedFlow<WfaState>> wFaBusProvider;
  /**
   * This has the same BehaviorProcessor<Boolean> type as the pin bus of PinCodePresenter_Factory.
   */
  private final Provider<BehaviorProcessor<Boolean>> pinBusProvider;
  /**
   * A PublishSubject has no replay, so a subscriber added after an emission misses it, unlike the
   * BehaviorProcessor and MutableStateFlow buses beside it.
   */
  private final Provider<PublishSubject<Boolean>> updateProfileBusProvider;
  private final Provider<Scheduler> backgroundSchedulerProvider;
  private final Provider<Scheduler> mainSchedulerProvider;
  /**
   * A MutableStateFlow always holds a current value, so a collector gets it at once; this provider
   * is last in every parameter list here.
   */
  private final Provider<MutableStateFlow<Boolean>> _demoBusProvider;

  /**
   * Only stores the fifteen providers; none is called, so no Context or repository is obtained
   * before get().
   */
  public ProfilePresenter_Factory(Provider<Router> routerProvider, Provider<Context> contextProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<AuthInteractor> authInteractorProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<KycRepository> kycRepositoryProvider, Provider<HttpErrorMapper> errorMapperProvider, Provider<BehaviorProcessor<AuthStatus>> authStatusBusProvider, Provider<MutableSharedFlow<ProfileWrapper>> profileBusProvider, Provider<MutableSharedFlow<WfaState>> wFaBusProvider, Provider<BehaviorProcessor<Boolean>> pinBusProvider, Provider<PublishSubject<Boolean>> updateProfileBusProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<MutableStateFlow<Boolean>> _demoBusProvider) {
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.authStatusBusProvider = authStatusBusProvider;
    this.profileBusProvider = profileBusProvider;
    this.wFaBusProvider = wFaBusProvider;
    this.pinBusProvider = pinBusProvider;
    this.updateProfileBusProvider = updateProfileBusProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this._demoBusProvider = _demoBusProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Resolves all fifteen providers once per call, left to right, and returns a new presenter.
    // The two Scheduler arguments are the only pair of identical type, so they are the one swap
    // the compiler would not reject.
    return newInstance(routerProvider.get(), contextProvider.get(), profileInteractorProvider.get(), authInteractorProvider.get(), countryRepositoryProvider.get(), kycRepositoryProvider.get(), errorMapperProvider.get(), authStatusBusProvider.get(), profileBusProvider.get(), wFaBusProvider.get(), pinBusProvider.get(), updateProfileBusProvider.get(), backgroundSchedulerProvider.get(), mainSchedulerProvider.get(), _demoBusProvider.get());
  }

  /**
   * Returns a new factory on every call, holding the providers as given.
   */
  public static ProfilePresenter_Factory create(Provider<Router> routerProvider, Provider<Context> contextProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<AuthInteractor> authInteractorProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<KycRepository> kycRepositoryProvider, Provider<HttpErrorMapper> errorMapperProvider, Provider<BehaviorProcessor<AuthStatus>> authStatusBusProvider, Provider<MutableSharedFlow<ProfileWrapper>> profileBusProvider, Provider<MutableSharedFlow<WfaState>> wFaBusProvider, Provider<BehaviorProcessor<Boolean>> pinBusProvider, Provider<PublishSubject<Boolean>> updateProfileBusProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<MutableStateFlow<Boolean>> _demoBusProvider) {
    return new ProfilePresenter_Factory(routerProvider, contextProvider, profileInteractorProvider, authInteractorProvider, countryRepositoryProvider, kycRepositoryProvider, errorMapperProvider, authStatusBusProvider, profileBusProvider, wFaBusProvider, pinBusProvider, updateProfileBusProvider, backgroundSchedulerProvider, mainSchedulerProvider, _demoBusProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, without providers; the arguments
   * follow the constructor order exactly.
   */
  public static ProfilePresenter newInstance(Router router, Context context, ProfileInteractor profileInteractor, AuthInteractor authInteractor, CountryRepository countryRepository, KycRepository kycRepository, HttpErrorMapper errorMapper, BehaviorProcessor<AuthStatus> authStatusBus, MutableSharedFlow<ProfileWrapper> profileBus, MutableSharedFlow<WfaState> wFaBus, BehaviorProcessor<Boolean> pinBus, PublishSubject<Boolean> updateProfileBus, Scheduler backgroundScheduler, Scheduler mainScheduler, MutableStateFlow<Boolean> _demoBus) {
    return new ProfilePresenter(router, context, profileInteractor, authInteractor, countryRepository, kycRepository, errorMapper, authStatusBus, profileBus, wFaBus, pinBus, updateProfileBus, backgroundScheduler, mainScheduler, _demoBus);
  }
}
