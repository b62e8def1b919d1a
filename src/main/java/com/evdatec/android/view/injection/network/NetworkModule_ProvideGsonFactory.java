/*
 * Provides Gson from NetworkModule's static provideGson; create() always returns the one factory
 * held in InstanceHolder, and each get() calls the module method again.
 */
package com.evdatec.android.view.injection.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {

  @Override
  public Gson get() {
    return provideGson();
  }

  public static NetworkModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideGson());
  }

  /**
   * INSTANCE is built once, the first time create() loads this class.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideGsonFactory INSTANCE = new NetworkModule_ProvideGsonFactory();
  }
}
