/*
 * Supplies the GsonConverterFactory from NetworkModule.Companion.provideJsonFactory. The factory
 * needs no inputs, so one shared instance from the holder class serves every create call, while
 * each get still asks the module again and rejects null.
 */
package com.evdatec.android.view.injection.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_Companion_ProvideJsonFactoryFactory implements Factory<GsonConverterFactory> {
  @Override
  public GsonConverterFactory get() {
    return provideJsonFactory();
  }

  public static NetworkModule_Companion_ProvideJsonFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GsonConverterFactory provideJsonFactory() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideJsonFactory());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_Companion_ProvideJsonFactoryFactory INSTANCE = new NetworkModule_Companion_ProvideJsonFactoryFactory();
  }
}
