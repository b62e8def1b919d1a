/*
 * Produces WalletDemoViewModel instances from a Router provider: get() fetches a Router, and
 * newInstance passes it to the constructor, so each call builds a new view model.
 */
package com.evdatec.android.v2.walletdemoscreen.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class WalletDemoViewModel_Factory implements Factory<WalletDemoViewModel> {
  private final Provider<Router> routerProvider;

  public WalletDemoViewModel_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public WalletDemoViewModel get() {
    return newInstance(routerProvider.get());
  }

  public static WalletDemoViewModel_Factory create(Provider<Router> routerProvider) {
    return new WalletDemoViewModel_Factory(routerProvider);
  }

  public static WalletDemoViewModel newInstance(Router router) {
    return new WalletDemoViewModel(router);
  }
}
