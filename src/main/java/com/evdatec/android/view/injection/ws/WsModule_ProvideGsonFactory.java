/*
 * Provides the Gson that WsModule.provideGson builds, calling it on the module instance held since
 * construction each time get() runs.
 */
package com.evdatec.android.view.injection.ws;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WsModule_ProvideGsonFactory implements Factory<Gson> {
  private final WsModule module;

  public WsModule_ProvideGsonFactory(WsModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static WsModule_ProvideGsonFactory create(WsModule module) {
    return new WsModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(WsModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
