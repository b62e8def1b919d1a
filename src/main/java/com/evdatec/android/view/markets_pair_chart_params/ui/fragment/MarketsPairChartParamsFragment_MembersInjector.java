/*
 * Fills the Router and view model factory of an existing MarketsPairChartParamsFragment, asking
 * each stored provider once per injectMembers call. Both targets are lateinit properties in the
 * fragment, so they must be set before its onCreate reads viewModel or an item click calls
 * router.exit; reading either one earlier throws.
 */
package com.evdatec.android.view.markets_pair_chart_params.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class MarketsPairChartParamsFragment_MembersInjector implements MembersInjector<MarketsPairChartParamsFragment> {
  private final Provider<Router> routerProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MarketsPairChartParamsFragment_MembersInjector(Provider<Router> routerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MarketsPairChartParamsFragment> create(Provider<Router> routerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MarketsPairChartParamsFragment_MembersInjector(routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MarketsPairChartParamsFragment instance) {
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the lateinit property's backing field directly, which Kotlin exposes to Java with the
   * setter's visibility.
   */
  public static void injectRouter(MarketsPairChartParamsFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(MarketsPairChartParamsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
