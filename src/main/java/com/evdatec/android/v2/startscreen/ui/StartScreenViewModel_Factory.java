/*
 * Builds StartScreenViewModel instances from three providers: a Router, a BehaviorProcessor of
 * AuthStatus and a MutableStateFlow<Boolean>. get() asks each provider for a value in that order
 * and passes them to newInstance, which calls the constructor with the same argument order. create
 * wraps the providers in a factory, and newInstance can be called directly when the three values
 * are already at hand.
 */
package com.evdatec.android.v2.startscreen.ui;

import com.evdatec.android.domain.auth.model.AuthStatus;

import dagger.internal.Factory;

import io.reactivex.processors.BehaviorProcessor;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.terrakok.cicerone.Router;

public final class StartScreenViewModel_Factory implements Factory<StartScreenViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<BehaviorProcessor<AuthStatus>> authStatusBusProvider;

  private final Provider<MutableStateFlow<Boolean>> demoBusProvider;

  public StartScreenViewModel_Factory(Provider<Router> routerProvider,
      Provider<BehaviorProcessor<AuthStatus>> authStatusBusProvider,
      Provider<MutableStateFlow<Boolean>> demoBusProvider) {
    this.routerProvider = routerProvider;
    this.authStatusBusProvider = authStatusBusProvider;
    this.demoBusProvider = demoBusProvider;
  }

  @Override
  public StartScreenViewModel get() {
    // Each call resolves all three providers again, so whether view models share one router or bus
    // depends on how those providers are scoped.
    return newInstance(routerProvider.get(), authStatusBusProvider.get(), demoBusProvider.get());
  }

  public static StartScreenViewModel_Factory create(Provider<Router> routerProvider,
      Provider<BehaviorProcessor<AuthStatus>> authStatusBusProvider,
      Provider<MutableStateFlow<Boolean>> demoBusProvider) {
    return new StartScreenViewModel_Factory(routerProvider, authStatusBusProvider, demoBusProvider);
  }

  public static StartScreenViewModel newInstance(Router router,
      BehaviorProcessor<AuthStatus> authStatusBus, MutableStateFlow<Boolean> demoBus) {
    return new StartScreenViewModel(router, authStatusBus, demoBus);
  }
}
