/*
 * Provides a Retrofit from the static NetworkModule.provideAuthRetrofit, fed with the app Config,
 * a RestInterceptor and a Gson converter factory but no AuthInterceptor. It mirrors the Companion
 * variant except that it calls the method on NetworkModule directly.
 */
package com.evdatec.android.view.injection.network;

import com.evdatec.android.remote.base.RestInterceptor;
import com.evdatec.android.remote.base.model.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideAuthRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Config> configProvider;

  private final Provider<RestInterceptor> restInterceptorProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_ProvideAuthRetrofitFactory(Provider<Config> configProvider,
      Provider<RestInterceptor> restInterceptorProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.configProvider = configProvider;
    this.restInterceptorProvider = restInterceptorProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Resolves config, REST interceptor and converter factory in that order on each call; nothing
    // is cached here.
    return provideAuthRetrofit(configProvider.get(), restInterceptorProvider.get(), gsonConverterFactoryProvider.get());
  }

  /**
   * Stores the providers only, leaving every dependency unresolved until get.
   */
  public static NetworkModule_ProvideAuthRetrofitFactory create(Provider<Config> configProvider,
      Provider<RestInterceptor> restInterceptorProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideAuthRetrofitFactory(configProvider, restInterceptorProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideAuthRetrofit(Config config, RestInterceptor restInterceptor,
      GsonConverterFactory gsonConverterFactory) {
    // A null Retrofit from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideAuthRetrofit(config, restInterceptor, gsonConverterFactory));
  }
}
