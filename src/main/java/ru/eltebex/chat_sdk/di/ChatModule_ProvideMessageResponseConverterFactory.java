/*
 * Supplies a MessageResponseConverter without any inputs by calling
 * ChatModule.INSTANCE.provideMessageResponseConverter. The factory has no state, so create always
 * returns the one instance held by InstanceHolder.
 */
package ru.eltebex.chat_sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.eltebex.chat_sdk.data.repository.api.loader.MessageResponseConverter;

public final class ChatModule_ProvideMessageResponseConverterFactory implements Factory<MessageResponseConverter> {
  @Override
  public MessageResponseConverter get() {
    return provideMessageResponseConverter();
  }

  public static ChatModule_ProvideMessageResponseConverterFactory create() {
    // InstanceHolder is initialized on first use, and JVM class initialization builds exactly one
    // factory even when first calls run concurrently.
    return InstanceHolder.INSTANCE;
  }

  public static MessageResponseConverter provideMessageResponseConverter() {
    // Runs on every get(), so whether converters are shared is up to ChatModule. A null result
    // throws.
    return Preconditions.checkNotNullFromProvides(ChatModule.INSTANCE.provideMessageResponseConverter());
  }

  private static final class InstanceHolder {
    private static final ChatModule_ProvideMessageResponseConverterFactory INSTANCE = new ChatModule_ProvideMessageResponseConverterFactory();
  }
}
