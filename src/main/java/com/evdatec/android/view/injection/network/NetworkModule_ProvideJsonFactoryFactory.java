/*
 * Supplies the GsonConverterFactory from the static NetworkModule.provideJsonFactory and rejects
 * null. Because it has no inputs, it shares one instance held by InstanceHolder.
 */
package com.evdatec.android.view.injection.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideJsonFactoryFactory implements Factory<GsonConverterFactory> {
  @Override
  public GsonConverterFactory get() {
    return provideJsonFactory();
  }

  public static NetworkModule_ProvideJsonFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GsonConverterFactory provideJsonFactory() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideJsonFactory());
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so the single factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideJsonFactoryFactory INSTANCE = new NetworkModule_ProvideJsonFactoryFactory();
  }
}
