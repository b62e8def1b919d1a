/*
 * Hands out Gson from NetworkModule.Companion.provideGson through a single factory object created
 * lazily by the holder class; get keeps no Gson, so each call goes back to the module method.
 */
package com.evdatec.android.view.injection.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_Companion_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static NetworkModule_Companion_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideGson());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_Companion_ProvideGsonFactory INSTANCE = new NetworkModule_Companion_ProvideGsonFactory();
  }
}
