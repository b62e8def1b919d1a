/*
 * Supplies an IConfigurationLoader by taking a context from the stored provider on each get() and
 * handing it to ChatModule.INSTANCE.provideConfigurationLoader. The static method does that
 * delegation and rejects null, so it can also be called directly with a context.
 */
package ru.eltebex.chat_sdk.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.eltebex.chat_sdk.data.repository.configuration.loader.configuration.IConfigurationLoader;

public final class ChatModule_ProvideConfigurationLoaderFactory implements Factory<IConfigurationLoader> {
  private final Provider<Context> appContextProvider;

  public ChatModule_ProvideConfigurationLoaderFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public IConfigurationLoader get() {
    // The context is fetched on every call; this class caches neither it nor the loader.
    return provideConfigurationLoader(appContextProvider.get());
  }

  public static ChatModule_ProvideConfigurationLoaderFactory create(
      Provider<Context> appContextProvider) {
    return new ChatModule_ProvideConfigurationLoaderFactory(appContextProvider);
  }

  public static IConfigurationLoader provideConfigurationLoader(Context appContext) {
    // A null loader from ChatModule ends in a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ChatModule.INSTANCE.provideConfigurationLoader(appContext));
  }
}
