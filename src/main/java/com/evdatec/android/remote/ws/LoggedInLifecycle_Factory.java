/*
 * Builds LoggedInLifecycle for Dagger from two buses: a BehaviorProcessor of AuthStatus and a
 * MutableStateFlow of Boolean. get reads both providers, auth status first, and passes them to
 * newInstance, which calls the constructor, so each get creates a new lifecycle object.
 */
package com.evdatec.android.remote.ws;

import com.evdatec.android.domain.auth.model.AuthStatus;

import dagger.internal.Factory;

import io.reactivex.processors.BehaviorProcessor;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoggedInLifecycle_Factory implements Factory<LoggedInLifecycle> {
  /**
   * A BehaviorProcessor replays its latest item to each new subscriber, so a subscriber that joins
   * late still receives the last AuthStatus emitted on that processor.
   */
  private final Provider<BehaviorProcessor<AuthStatus>> authStatusBusProvider;
  /**
   * A MutableStateFlow always holds a current Boolean, so readers get a value without waiting for
   * an emission.
   */
  private final Provider<MutableStateFlow<Boolean>> demoBusProvider;

  public LoggedInLifecycle_Factory(Provider<BehaviorProcessor<AuthStatus>> authStatusBusProvider, Provider<MutableStateFlow<Boolean>> demoBusProvider) {
    this.authStatusBusProvider = authStatusBusProvider;
    this.demoBusProvider = demoBusProvider;
  }

  @Override
  public LoggedInLifecycle get() {
    return newInstance(authStatusBusProvider.get(), demoBusProvider.get());
  }

  public static LoggedInLifecycle_Factory create(Provider<BehaviorProcessor<AuthStatus>> authStatusBusProvider, Provider<MutableStateFlow<Boolean>> demoBusProvider) {
    return new LoggedInLifecycle_Factory(authStatusBusProvider, demoBusProvider);
  }

  public static LoggedInLifecycle newInstance(BehaviorProcessor<AuthStatus> authStatusBus, MutableStateFlow<Boolean> demoBus) {
    return new LoggedInLifecycle(authStatusBus, demoBus);
  }
}
