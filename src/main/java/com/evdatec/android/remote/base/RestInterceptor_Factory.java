/*
 * Builds a RestInterceptor for Dagger from a single Config provider. get reads the Config each
 * time and passes it to newInstance, which calls the constructor, so each get makes a new
 * interceptor.
 */
package com.evdatec.android.remote.base;

import com.evdatec.android.remote.base.model.Config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestInterceptor_Factory implements Factory<RestInterceptor> {
  private final Provider<Config> configProvider;

  public RestInterceptor_Factory(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public RestInterceptor get() {
    return newInstance(configProvider.get());
  }

  public static RestInterceptor_Factory create(Provider<Config> configProvider) {
    return new RestInterceptor_Factory(configProvider);
  }

  public static RestInterceptor newInstance(Config config) {
    return new RestInterceptor(config);
  }
}
