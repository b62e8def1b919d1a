/*
 * Builds the scarlet Lifecycle by passing a Context and a LoggedInLifecycle, both resolved from
 * providers when get() runs, to WsModule.provideLifecycle on the stored module. A null result is
 * rejected with a NullPointerException.
 */
package com.evdatec.android.view.injection.ws;

import android.content.Context;

import com.evdatec.android.remote.ws.LoggedInLifecycle;
import com.tinder.scarlet.Lifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WsModule_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final WsModule module;
  private final Provider<Context> contextProvider;
  private final Provider<LoggedInLifecycle> loggedInLifecycleProvider;

  public WsModule_ProvideLifecycleFactory(WsModule module, Provider<Context> contextProvider, Provider<LoggedInLifecycle> loggedInLifecycleProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggedInLifecycleProvider = loggedInLifecycleProvider;
  }

  @Override
  public Lifecycle get() {
    // Java evaluates the arguments left to right, so the Context provider is asked before the
    // LoggedInLifecycle provider; both are resolved anew on each call, with no caching in this
    // class.
    return provideLifecycle(module, contextProvider.get(), loggedInLifecycleProvider.get());
  }

  public static WsModule_ProvideLifecycleFactory create(WsModule module, Provider<Context> contextProvider, Provider<LoggedInLifecycle> loggedInLifecycleProvider) {
    return new WsModule_ProvideLifecycleFactory(module, contextProvider, loggedInLifecycleProvider);
  }

  public static Lifecycle provideLifecycle(WsModule instance, Context context, LoggedInLifecycle loggedInLifecycle) {
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycle(context, loggedInLifecycle));
  }
}
