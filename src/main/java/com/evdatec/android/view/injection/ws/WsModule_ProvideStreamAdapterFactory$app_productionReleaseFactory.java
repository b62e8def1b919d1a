/*
 * Supplies the scarlet StreamAdapter.Factory that WsModule builds without any inputs, through the
 * module instance given at construction.
 */
package com.evdatec.android.view.injection.ws;

import com.tinder.scarlet.StreamAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WsModule_ProvideStreamAdapterFactory$app_productionReleaseFactory implements Factory<StreamAdapter.Factory> {
  private final WsModule module;

  public WsModule_ProvideStreamAdapterFactory$app_productionReleaseFactory(WsModule module) {
    this.module = module;
  }

  @Override
  public StreamAdapter.Factory get() {
    // Every get() calls the module again; this class holds no adapter factory, so any reuse across
    // Scarlet clients depends on the module or on scoping.
    return provideStreamAdapterFactory$app_productionRelease(module);
  }

  public static WsModule_ProvideStreamAdapterFactory$app_productionReleaseFactory create(WsModule module) {
    return new WsModule_ProvideStreamAdapterFactory$app_productionReleaseFactory(module);
  }

  public static StreamAdapter.Factory provideStreamAdapterFactory$app_productionRelease(WsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStreamAdapterFactory$app_productionRelease());
  }
}
