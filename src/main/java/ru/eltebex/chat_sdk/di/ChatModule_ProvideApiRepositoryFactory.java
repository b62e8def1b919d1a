/*
 * Supplies an IApiRepository to Dagger by delegating to ChatModule.INSTANCE.provideApiRepository.
 * The seven providers given to the constructor or create are kept. Each get() pulls one value from
 * every provider and passes the values to the static provideApiRepository. That method forwards
 * them and rejects a null result through Preconditions.checkNotNullFromProvides. Callers that
 * already hold all seven values can use the static method directly, without providers.
 */
package ru.eltebex.chat_sdk.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.eltebex.chat_sdk.data.repository.api.IApiRepository;
import ru.eltebex.chat_sdk.data.repository.api.loader.InitChatResponseConverter;
import ru.eltebex.chat_sdk.data.repository.api.loader.MessageResponseConverter;
import ru.eltebex.chat_sdk.data.repository.api.loader.multipart.IMultipartConverter;
import ru.eltebex.chat_sdk.data.repository.api.loader.socket.SocketApi;
import ru.eltebex.common_sdk.api.IEltebexApiFactory;

public final class ChatModule_ProvideApiRepositoryFactory implements Factory<IApiRepository> {
  /**
   * The seven provider fields are assigned once in the constructor and never replaced. Their order
   * matches the parameter order of provideApiRepository.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<SocketApi> socketApiProvider;

  private final Provider<IMultipartConverter> multipartConverterProvider;

  private final Provider<InitChatResponseConverter> initChatResponseConverterProvider;

  private final Provider<MessageResponseConverter> messageResponseConverterProvider;

  private final Provider<IEltebexApiFactory> apiFactoryProvider;

  private final Provider<Gson> gsonProvider;

  public ChatModule_ProvideApiRepositoryFactory(Provider<Context> appContextProvider,
      Provider<SocketApi> socketApiProvider, Provider<IMultipartConverter> multipartConverterProvider,
      Provider<InitChatResponseConverter> initChatResponseConverterProvider,
      Provider<MessageResponseConverter> messageResponseConverterProvider,
      Provider<IEltebexApiFactory> apiFactoryProvider, Provider<Gson> gsonProvider) {
    this.appContextProvider = appContextProvider;
    this.socketApiProvider = socketApiProvider;
    this.multipartConverterProvider = multipartConverterProvider;
    this.initChatResponseConverterProvider = initChatResponseConverterProvider;
    this.messageResponseConverterProvider = messageResponseConverterProvider;
    this.apiFactoryProvider = apiFactoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public IApiRepository get() {
    // Every provider is asked again on each call. Whether two get() calls share a repository,
    // socket API or Gson is therefore up to those providers and ChatModule, not this class. All
    // seven values are resolved before ChatModule runs.
    return provideApiRepository(appContextProvider.get(), socketApiProvider.get(), multipartConverterProvider.get(), initChatResponseConverterProvider.get(), messageResponseConverterProvider.get(), apiFactoryProvider.get(), gsonProvider.get());
  }

  public static ChatModule_ProvideApiRepositoryFactory create(Provider<Context> appContextProvider,
      Provider<SocketApi> socketApiProvider, Provider<IMultipartConverter> multipartConverterProvider,
      Provider<InitChatResponseConverter> initChatResponseConverterProvider,
      Provider<MessageResponseConverter> messageResponseConverterProvider,
      Provider<IEltebexApiFactory> apiFactoryProvider, Provider<Gson> gsonProvider) {
    // Same as the constructor; no provider is called here, so no dependency is resolved until
    // get().
    return new ChatModule_ProvideApiRepositoryFactory(appContextProvider, socketApiProvider, multipartConverterProvider, initChatResponseConverterProvider, messageResponseConverterProvider, apiFactoryProvider, gsonProvider);
  }

  public static IApiRepository provideApiRepository(Context appContext, SocketApi socketApi,
      IMultipartConverter multipartConverter,
      InitChatResponseConverter initChatResponseConverter,
      MessageResponseConverter messageResponseConverter, IEltebexApiFactory apiFactory,
      Gson gson) {
    // If ChatModule returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing null on. A non-null repository is returned unchanged.
    return Preconditions.checkNotNullFromProvides(ChatModule.INSTANCE.provideApiRepository(appContext, socketApi, multipartConverter, initChatResponseConverter, messageResponseConverter, apiFactory, gson));
  }
}
