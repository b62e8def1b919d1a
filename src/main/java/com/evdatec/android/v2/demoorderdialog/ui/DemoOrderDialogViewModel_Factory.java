/*
 * Builds DemoOrderDialogViewModel objects on demand: the factory keeps a Router provider, and each
 * get() asks it for a Router and passes it through newInstance to the constructor.
 */
package com.evdatec.android.v2.demoorderdialog.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DemoOrderDialogViewModel_Factory implements Factory<DemoOrderDialogViewModel> {
  private final Provider<Router> routerProvider;

  public DemoOrderDialogViewModel_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public DemoOrderDialogViewModel get() {
    // A new view model is constructed on every call, and nothing is cached here; whether the
    // Router is shared depends on what the provider returns.
    return newInstance(routerProvider.get());
  }

  public static DemoOrderDialogViewModel_Factory create(Provider<Router> routerProvider) {
    return new DemoOrderDialogViewModel_Factory(routerProvider);
  }

  public static DemoOrderDialogViewModel newInstance(Router router) {
    return new DemoOrderDialogViewModel(router);
  }
}
