/*
 * Provides the Retrofit built by NetworkModule.Companion.provideAuthRetrofit from the app Config,
 * a RestInterceptor and a Gson converter factory. Unlike the four-argument provideRetrofit
 * factory, it is given no AuthInterceptor.
 */
package com.evdatec.android.view.injection.network;

import com.evdatec.android.remote.base.RestInterceptor;
import com.evdatec.android.remote.base.model.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_Companion_ProvideAuthRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Config> configProvider;

  private final Provider<RestInterceptor> restInterceptorProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_Companion_ProvideAuthRetrofitFactory(Provider<Config> configProvider,
      Provider<RestInterceptor> restInterceptorProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.configProvider = configProvider;
    this.restInterceptorProvider = restInterceptorProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The three providers are resolved left to right on every call: config, then REST interceptor,
    // then converter factory.
    return provideAuthRetrofit(configProvider.get(), restInterceptorProvider.get(), gsonConverterFactoryProvider.get());
  }

  /**
   * Stores the three providers without resolving any of them.
   */
  public static NetworkModule_Companion_ProvideAuthRetrofitFactory create(
      Provider<Config> configProvider, Provider<RestInterceptor> restInterceptorProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_Companion_ProvideAuthRetrofitFactory(configProvider, restInterceptorProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideAuthRetrofit(Config config, RestInterceptor restInterceptor,
      GsonConverterFactory gsonConverterFactory) {
    // Rejects a null Retrofit with a NullPointerException before it can reach any service built
    // from it.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideAuthRetrofit(config, restInterceptor, gsonConverterFactory));
  }
}
