/*
 * Assembles the Scarlet web-socket client by resolving five dependencies from their providers, an
 * OkHttpClient, a Lifecycle, a Config and the message and stream adapter factories, and passing
 * them with the stored WsModule to provideWebSocketClient$app_productionRelease. The static
 * provide method performs the module call and rejects a null Scarlet with a NullPointerException.
 * Nothing is cached, so each get() resolves all five providers again.
 */
package com.evdatec.android.view.injection.ws;

import com.evdatec.android.remote.base.model.Config;
import com.tinder.scarlet.Lifecycle;
import com.tinder.scarlet.MessageAdapter;
import com.tinder.scarlet.Scarlet;
import com.tinder.scarlet.StreamAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class WsModule_ProvideWebSocketClient$app_productionReleaseFactory implements Factory<Scarlet> {
  private final WsModule module;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<Lifecycle> lifecycleProvider;
  private final Provider<Config> configProvider;
  private final Provider<MessageAdapter.Factory> messageAdapterFactoryProvider;
  private final Provider<StreamAdapter.Factory> streamAdapterFactoryProvider;

  public WsModule_ProvideWebSocketClient$app_productionReleaseFactory(WsModule module, Provider<OkHttpClient> clientProvider, Provider<Lifecycle> lifecycleProvider, Provider<Config> configProvider, Provider<MessageAdapter.Factory> messageAdapterFactoryProvider, Provider<StreamAdapter.Factory> streamAdapterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.configProvider = configProvider;
    this.messageAdapterFactoryProvider = messageAdapterFactoryProvider;
    this.streamAdapterFactoryProvider = streamAdapterFactoryProvider;
  }

  @Override
  public Scarlet get() {
    // Arguments are evaluated left to right, so the providers are asked in the order client,
    // lifecycle, config, message adapter factory, stream adapter factory; an exception from one
    // stops the later ones from being resolved.
    return provideWebSocketClient$app_productionRelease(module, clientProvider.get(), lifecycleProvider.get(), configProvider.get(), messageAdapterFactoryProvider.get(), streamAdapterFactoryProvider.get());
  }

  public static WsModule_ProvideWebSocketClient$app_productionReleaseFactory create(WsModule module, Provider<OkHttpClient> clientProvider, Provider<Lifecycle> lifecycleProvider, Provider<Config> configProvider, Provider<MessageAdapter.Factory> messageAdapterFactoryProvider, Provider<StreamAdapter.Factory> streamAdapterFactoryProvider) {
    return new WsModule_ProvideWebSocketClient$app_productionReleaseFactory(module, clientProvider, lifecycleProvider, configProvider, messageAdapterFactoryProvider, streamAdapterFactoryProvider);
  }

  /**
   * Each parameter has a distinct type, so passing them in the wrong order does not compile.
   */
  public static Scarlet provideWebSocketClient$app_productionRelease(WsModule instance, OkHttpClient client, Lifecycle lifecycle, Config config, MessageAdapter.Factory messageAdapterFactory, StreamAdapter.Factory streamAdapterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebSocketClient$app_productionRelease(client, lifecycle, config, messageAdapterFactory, streamAdapterFactory));
  }
}
