package com.evdatec.android.view.markets_pair_chart_params.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class MarketsPairObdeBexFragment_MembersInjector implements MembersInjector<MarketsPairObdeBexFragment> {
  private final Provider<Router> routerProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MarketsPairObdeBexFragment_MembersInjector(Provider<Router> routerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MarketsPairObdeBexFragment> create(Provider<Router> routerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MarketsPairObdeBexFragment_MembersInjector(routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MarketsPairObdeBexFragment instance) {
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRouter(MarketsPairObdeBexFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(MarketsPairObdeBexFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
