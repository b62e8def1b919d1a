/*
 * Dagger factory for RemoteConfigurationImpl. It pairs a FirebaseRemoteConfig provider with a
 * Config provider. get resolves both and passes them to newInstance, which calls the constructor.
 */
package com.evdatec.android.v2.services.remoteconfiguration;

import com.evdatec.android.remote.base.model.Config;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigurationImpl_Factory implements Factory<RemoteConfigurationImpl> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;
  private final Provider<Config> configProvider;

  public RemoteConfigurationImpl_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<Config> configProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RemoteConfigurationImpl get() {
    // Both providers are read on each call, so each get builds a new RemoteConfigurationImpl
    // unless a scoped binding wraps this factory.
    return newInstance(remoteConfigProvider.get(), configProvider.get());
  }

  public static RemoteConfigurationImpl_Factory create(Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<Config> configProvider) {
    return new RemoteConfigurationImpl_Factory(remoteConfigProvider, configProvider);
  }

  public static RemoteConfigurationImpl newInstance(FirebaseRemoteConfig remoteConfig, Config config) {
    // The remote config comes first and Config second, matching the constructor.
    return new RemoteConfigurationImpl(remoteConfig, config);
  }
}
