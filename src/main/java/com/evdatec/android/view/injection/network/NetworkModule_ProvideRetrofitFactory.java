/*
 * Provides a Retrofit from the static NetworkModule.provideRetrofit, built from the app Config, a
 * RestInterceptor, an AuthInterceptor and a Gson converter factory. It is the four-input
 * counterpart of NetworkModule_ProvideAuthRetrofitFactory, which passes no AuthInterceptor. It
 * mirrors the Companion variant apart from where the module method lives.
 */
package com.evdatec.android.view.injection.network;

import com.evdatec.android.remote.base.AuthInterceptor;
import com.evdatec.android.remote.base.RestInterceptor;
import com.evdatec.android.remote.base.model.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Config> configProvider;

  private final Provider<RestInterceptor> restInterceptorProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<Config> configProvider,
      Provider<RestInterceptor> restInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.configProvider = configProvider;
    this.restInterceptorProvider = restInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // All four providers are queried again on each call, config first and converter factory last,
    // so any sharing of the Retrofit depends on how this factory is scoped by its user.
    return provideRetrofit(configProvider.get(), restInterceptorProvider.get(), authInterceptorProvider.get(), gsonConverterFactoryProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved until get.
   */
  public static NetworkModule_ProvideRetrofitFactory create(Provider<Config> configProvider,
      Provider<RestInterceptor> restInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitFactory(configProvider, restInterceptorProvider, authInterceptorProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideRetrofit(Config config, RestInterceptor restInterceptor,
      AuthInterceptor authInterceptor, GsonConverterFactory gsonConverterFactory) {
    // A null return from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRetrofit(config, restInterceptor, authInterceptor, gsonConverterFactory));
  }
}
