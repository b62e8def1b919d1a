/*
 * Produces the scarlet MessageAdapter.Factory from WsModule, feeding it the Gson that gsonProvider
 * yields when get() runs; the static provide method holds the call and the null check.
 */
package com.evdatec.android.view.injection.ws;

import com.google.gson.Gson;
import com.tinder.scarlet.MessageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WsModule_ProvideMessageAdapterFactory$app_productionReleaseFactory implements Factory<MessageAdapter.Factory> {
  private final WsModule module;
  private final Provider<Gson> gsonProvider;

  public WsModule_ProvideMessageAdapterFactory$app_productionReleaseFactory(WsModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MessageAdapter.Factory get() {
    // Gson is resolved on each get(), so which Gson the adapter factory receives depends on the
    // binding behind gsonProvider, not on this class.
    return provideMessageAdapterFactory$app_productionRelease(module, gsonProvider.get());
  }

  public static WsModule_ProvideMessageAdapterFactory$app_productionReleaseFactory create(WsModule module, Provider<Gson> gsonProvider) {
    return new WsModule_ProvideMessageAdapterFactory$app_productionReleaseFactory(module, gsonProvider);
  }

  public static MessageAdapter.Factory provideMessageAdapterFactory$app_productionRelease(WsModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageAdapterFactory$app_productionRelease(gson));
  }
}
