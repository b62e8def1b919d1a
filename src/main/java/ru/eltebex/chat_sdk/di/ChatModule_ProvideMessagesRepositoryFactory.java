/*
 * Dagger factory for IEltebexMessagesRepository. It keeps six providers from the constructor or
 * create. Each get() takes one value from each provider and forwards them to the static
 * provideMessagesRepository, which calls ChatModule.INSTANCE.provideMessagesRepository and throws
 * on a null result. The static method serves callers that already hold the six values.
 */
package ru.eltebex.chat_sdk.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.eltebex.chat_sdk.data.repository.api.loader.MessageResponseConverter;
import ru.eltebex.chat_sdk.data.repository.api.loader.file.IFileLoader;
import ru.eltebex.chat_sdk.data.repository.messages.IEltebexMessagesRepository;
import ru.eltebex.chat_sdk.entity.EltebexChatConfiguration;
import ru.eltebex.common_sdk.di.EltebexCustom;

/**
 * Builds IEltebexMessagesRepository. The EltebexCustom wrapper is passed through to ChatModule
 * unchanged along with the other five values.
 */
public final class ChatModule_ProvideMessagesRepositoryFactory implements Factory<IEltebexMessagesRepository> {
  /**
   * Yields the EltebexCustom wrapper object itself, and this class never looks inside it. The
   * provider is called on every get() like the others.
   */
  private final Provider<EltebexCustom<IEltebexMessagesRepository>> customMessagesRepositoryProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<IFileLoader> fileLoaderProvider;

  private final Provider<EltebexChatConfiguration> chatConfigurationProvider;

  private final Provider<MessageResponseConverter> messageResponseConverterProvider;

  public ChatModule_ProvideMessagesRepositoryFactory(
      Provider<EltebexCustom<IEltebexMessagesRepository>> customMessagesRepositoryProvider,
      Provider<Context> appContextProvider, Provider<Gson> gsonProvider,
      Provider<IFileLoader> fileLoaderProvider,
      Provider<EltebexChatConfiguration> chatConfigurationProvider,
      Provider<MessageResponseConverter> messageResponseConverterProvider) {
    this.customMessagesRepositoryProvider = customMessagesRepositoryProvider;
    this.appContextProvider = appContextProvider;
    this.gsonProvider = gsonProvider;
    this.fileLoaderProvider = fileLoaderProvider;
    this.chatConfigurationProvider = chatConfigurationProvider;
    this.messageResponseConverterProvider = messageResponseConverterProvider;
  }

  @Override
  public IEltebexMessagesRepository get() {
    // All six providers are resolved eagerly, in this order, before ChatModule is called. The six
    // types are distinct, so a misplaced argument would fail to compile rather than pass the wrong
    // value.
    return provideMessagesRepository(customMessagesRepositoryProvider.get(), appContextProvider.get(), gsonProvider.get(), fileLoaderProvider.get(), chatConfigurationProvider.get(), messageResponseConverterProvider.get());
  }

  public static ChatModule_ProvideMessagesRepositoryFactory create(
      Provider<EltebexCustom<IEltebexMessagesRepository>> customMessagesRepositoryProvider,
      Provider<Context> appContextProvider, Provider<Gson> gsonProvider,
      Provider<IFileLoader> fileLoaderProvider,
      Provider<EltebexChatConfiguration> chatConfigurationProvider,
      Provider<MessageResponseConverter> messageResponseConverterProvider) {
    // Only stores the providers. Nothing is fetched until get(), so building this factory cannot
    // trigger the context, Gson or file loader.
    return new ChatModule_ProvideMessagesRepositoryFactory(customMessagesRepositoryProvider, appContextProvider, gsonProvider, fileLoaderProvider, chatConfigurationProvider, messageResponseConverterProvider);
  }

  public static IEltebexMessagesRepository provideMessagesRepository(
      EltebexCustom<IEltebexMessagesRepository> customMessagesRepository, Context appContext,
      Gson gson, IFileLoader fileLoader, EltebexChatConfiguration chatConfiguration,
      MessageResponseConverter messageResponseConverter) {
    // checkNotNullFromProvides turns a null from ChatModule into a NullPointerException. Otherwise
    // the repository returns as is.
    return Preconditions.checkNotNullFromProvides(ChatModule.INSTANCE.provideMessagesRepository(customMessagesRepository, appContext, gson, fileLoader, chatConfiguration, messageResponseConverter));
  }
}
