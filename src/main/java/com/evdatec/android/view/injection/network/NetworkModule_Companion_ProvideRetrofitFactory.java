/*
 * Provides the Retrofit built by NetworkModule.Companion.provideRetrofit from the app Config, a
 * RestInterceptor, an AuthInterceptor and a Gson converter factory. It differs from the
 * auth-Retrofit factory only in also passing the AuthInterceptor. create stores four providers,
 * and get resolves them and hands the values to the static helper, which rejects a null result.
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

public final class NetworkModule_Companion_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Config> configProvider;

  private final Provider<RestInterceptor> restInterceptorProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_Companion_ProvideRetrofitFactory(Provider<Config> configProvider,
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
    // Arguments are evaluated left to right, so config is fetched first and the converter factory
    // last; every call fetches all four again.
    return provideRetrofit(configProvider.get(), restInterceptorProvider.get(), authInterceptorProvider.get(), gsonConverterFactoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is built until get.
   */
  public static NetworkModule_Companion_ProvideRetrofitFactory create(
      Provider<Config> configProvider, Provider<RestInterceptor> restInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_Companion_ProvideRetrofitFactory(configProvider, restInterceptorProvider, authInterceptorProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideRetrofit(Config config, RestInterceptor restInterceptor,
      AuthInterceptor authInterceptor, GsonConverterFactory gsonConverterFactory) {
    // If the module returns null this throws a NullPointerException, so get never yields a null
    // Retrofit.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideRetrofit(config, restInterceptor, authInterceptor, gsonConverterFactory));
  }
}
