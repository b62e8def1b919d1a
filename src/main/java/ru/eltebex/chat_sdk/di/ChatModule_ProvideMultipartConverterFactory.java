/*
 * Supplies an IMultipartConverter by passing a context from the stored provider to
 * ChatModule.INSTANCE.provideMultipartConverter on each get(). The static method performs that
 * call and throws if the result is null, so callers with a context at hand can use it directly.
 */
package ru.eltebex.chat_sdk.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.eltebex.chat_sdk.data.repository.api.loader.multipart.IMultipartConverter;

public final class ChatModule_ProvideMultipartConverterFactory implements Factory<IMultipartConverter> {
  /**
   * Read on every get(); no context or converter is kept here.
   */
  private final Provider<Context> contextProvider;

  public ChatModule_ProvideMultipartConverterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IMultipartConverter get() {
    return provideMultipartConverter(contextProvider.get());
  }

  public static ChatModule_ProvideMultipartConverterFactory create(
      Provider<Context> contextProvider) {
    return new ChatModule_ProvideMultipartConverterFactory(contextProvider);
  }

  public static IMultipartConverter provideMultipartConverter(Context context) {
    // A null converter from ChatModule causes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(ChatModule.INSTANCE.provideMultipartConverter(context));
  }
}
