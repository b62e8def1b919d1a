/*
 * Supplies WebViewPresenter instances for Dagger from two providers, a Router and a
 * PublishSubject<Boolean> bus. It resolves both on each get call and passes them to newInstance,
 * which calls the presenter constructor.
 */
package com.evdatec.android.presentation.webview;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class WebViewPresenter_Factory implements Factory<WebViewPresenter> {
  private final Provider<Router> routerProvider;
  private final Provider<PublishSubject<Boolean>> fiatSuccessBusProvider;

  public WebViewPresenter_Factory(Provider<Router> routerProvider, Provider<PublishSubject<Boolean>> fiatSuccessBusProvider) {
    this.routerProvider = routerProvider;
    this.fiatSuccessBusProvider = fiatSuccessBusProvider;
  }

  @Override
  public WebViewPresenter get() {
    // The router is fetched before the bus to match the constructor parameter order, and each call
    // returns a new presenter.
    return newInstance(routerProvider.get(), fiatSuccessBusProvider.get());
  }

  public static WebViewPresenter_Factory create(Provider<Router> routerProvider, Provider<PublishSubject<Boolean>> fiatSuccessBusProvider) {
    return new WebViewPresenter_Factory(routerProvider, fiatSuccessBusProvider);
  }

  public static WebViewPresenter newInstance(Router router, PublishSubject<Boolean> fiatSuccessBus) {
    return new WebViewPresenter(router, fiatSuccessBus);
  }
}
