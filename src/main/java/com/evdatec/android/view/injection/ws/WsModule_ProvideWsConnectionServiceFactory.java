/*
 * Obtains a WsServiceWithObserver by passing the WsService from wsServiceProvider to
 * WsModule.provideWsConnectionService on the stored module, with a null result rejected by a
 * NullPointerException.
 */
package com.evdatec.android.view.injection.ws;

import com.evdatec.android.v2.api.socket.wsservice.WsService;
import com.evdatec.android.v2.api.socket.wsservice.WsServiceWithObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WsModule_ProvideWsConnectionServiceFactory implements Factory<WsServiceWithObserver> {
  private final WsModule module;
  private final Provider<WsService> wsServiceProvider;

  public WsModule_ProvideWsConnectionServiceFactory(WsModule module, Provider<WsService> wsServiceProvider) {
    this.module = module;
    this.wsServiceProvider = wsServiceProvider;
  }

  @Override
  public WsServiceWithObserver get() {
    // The WsService is resolved at each get(), so whether the result shares one service with other
    // consumers is decided by wsServiceProvider's binding.
    return provideWsConnectionService(module, wsServiceProvider.get());
  }

  public static WsModule_ProvideWsConnectionServiceFactory create(WsModule module, Provider<WsService> wsServiceProvider) {
    return new WsModule_ProvideWsConnectionServiceFactory(module, wsServiceProvider);
  }

  public static WsServiceWithObserver provideWsConnectionService(WsModule instance, WsService wsService) {
    return Preconditions.checkNotNullFromProvides(instance.provideWsConnectionService(wsService));
  }
}
