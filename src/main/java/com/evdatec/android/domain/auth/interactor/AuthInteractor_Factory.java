/*
 * Builds AuthInteractor objects for Dagger from seven providers, one for each constructor
 * argument. create or the constructor stores the providers. Each get call then reads six of them
 * and passes their values, together with the ProfileInteractor provider itself, to newInstance,
 * which only calls the AuthInteractor constructor. The factory caches nothing, so every get runs
 * the constructor again. Whether the dependencies are shared between those instances depends on
 * the providers passed in.
 */
package com.evdatec.android.domain.auth.interactor;

import com.evdatec.android.domain.auth.model.AuthStatus;
import com.evdatec.android.domain.auth.repository.AuthRepository;
import com.evdatec.android.domain.profile.interactor.ProfileInteractor;
import com.evdatec.android.remote.base.mapper.HttpErrorMapper;
import com.evdatec.android.remote.base.model.Config;
import com.evdatec.android.v2.api.socket.renvidor.repository.RenviDorRepository;

import dagger.internal.Factory;

import io.reactivex.processors.BehaviorProcessor;

import javax.inject.Provider;

public final class AuthInteractor_Factory implements Factory<AuthInteractor> {
  /**
   * The field holds a provider, not a value, so the repository is not resolved until get runs.
   */
  private final Provider<AuthRepository> authRepositoryProvider;
  private final Provider<HttpErrorMapper> errorMapperProvider;
  private final Provider<ProfileInteractor> profileInteractorProviderProvider;
  private final Provider<RenviDorRepository> renviDorRepositoryProvider;
  private final Provider<BehaviorProcessor<AuthStatus>> authStatusBusProvider;
  private final Provider<Config> configProvider;
  private final Provider<BehaviorProcessor<Boolean>> pinBusProvider;

  public AuthInteractor_Factory(Provider<AuthRepository> authRepositoryProvider, Provider<HttpErrorMapper> errorMapperProvider, Provider<ProfileInteractor> profileInteractorProviderProvider, Provider<RenviDorRepository> renviDorRepositoryProvider, Provider<BehaviorProcessor<AuthStatus>> authStatusBusProvider, Provider<Config> configProvider, Provider<BehaviorProcessor<Boolean>> pinBusProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.profileInteractorProviderProvider = profileInteractorProviderProvider;
    this.renviDorRepositoryProvider = renviDorRepositoryProvider;
    this.authStatusBusProvider = authStatusBusProvider;
    this.configProvider = configProvider;
    this.pinBusProvider = pinBusProvider;
  }

  @Override
  public AuthInteractor get() {
    // The ProfileInteractor provider is handed over unresolved, unlike the other six, so get does
    // not create a ProfileInteractor. AuthInteractor decides when to ask for one.
    return newInstance(authRepositoryProvider.get(), errorMapperProvider.get(), profileInteractorProviderProvider, renviDorRepositoryProvider.get(), authStatusBusProvider.get(), configProvider.get(), pinBusProvider.get());
  }

  /**
   * This does the same as the constructor, as a static entry point.
   */
  public static AuthInteractor_Factory create(Provider<AuthRepository> authRepositoryProvider, Provider<HttpErrorMapper> errorMapperProvider, Provider<ProfileInteractor> profileInteractorProviderProvider, Provider<RenviDorRepository> renviDorRepositoryProvider, Provider<BehaviorProcessor<AuthStatus>> authStatusBusProvider, Provider<Config> configProvider, Provider<BehaviorProcessor<Boolean>> pinBusProvider) {
    return new AuthInteractor_Factory(authRepositoryProvider, errorMapperProvider, profileInteractorProviderProvider, renviDorRepositoryProvider, authStatusBusProvider, configProvider, pinBusProvider);
  }

  /**
   * newInstance takes values that are already resolved, so it can build an AuthInteractor without
   * any providers except the one for ProfileInteractor.
   */
  public static AuthInteractor newInstance(AuthRepository authRepository, HttpErrorMapper errorMapper, Provider<ProfileInteractor> profileInteractorProvider, RenviDorRepository renviDorRepository, BehaviorProcessor<AuthStatus> authStatusBus, Config config, BehaviorProcessor<Boolean> pinBus) {
    return new AuthInteractor(authRepository, errorMapper, profileInteractorProvider, renviDorRepository, authStatusBus, config, pinBus);
  }
}
