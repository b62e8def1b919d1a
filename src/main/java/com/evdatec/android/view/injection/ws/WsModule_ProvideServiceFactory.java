/*
 * Creates the WsService by passing the Scarlet from scarletProvider to WsModule.provideService on
 * the stored module, rejecting a null result.
 */
package com.evdatec.android.view.injection.ws;

import com.evdatec.android.v2.api.socket.wsservice.WsService;
import com.tinder.scarlet.Scarlet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WsModule_ProvideServiceFactory implements Factory<WsService> {
  private final WsModule module;
  private final Provider<Scarlet> scarletProvider;

  public WsModule_ProvideServiceFactory(WsModule module, Provider<Scarlet> scarletProvider) {
    this.module = module;
    this.scarletProvider = scarletProvider;
  }

  @Override
  public WsService get() {
    // Scarlet is requested only when a WsService is requested, and again on every call, since
    // nothing is cached here.
    return provideService(module, scarletProvider.get());
  }

  public static WsModule_ProvideServiceFactory create(WsModule module, Provider<Scarlet> scarletProvider) {
    return new WsModule_ProvideServiceFactory(module, scarletProvider);
  }

  public static WsService provideService(WsModule instance, Scarlet scarlet) {
    return Preconditions.checkNotNullFromProvides(instance.provideService(scarlet));
  }
}
