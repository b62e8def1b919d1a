/*
 * Creates ChartViewViewModel from six providers: the chart type interactor, Config, the navigation
 * Router, SharedPreferences and two Scheduler providers. get() resolves all six on each call and
 * passes them by position to newInstance, which constructs a new view model. This class caches
 * nothing.
 */
package com.evdatec.android.v2.chartscreen.ui;

import android.content.SharedPreferences;

import com.evdatec.android.domain.markets_pair_chart_type.interactor.MarketsPairChartTypeInteractor;
import com.evdatec.android.remote.base.model.Config;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class ChartViewViewModel_Factory implements Factory<ChartViewViewModel> {
  private final Provider<MarketsPairChartTypeInteractor> marketsInteractorProvider;
  private final Provider<Config> configProvider;
  private final Provider<Router> routerProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  /**
   * Both scheduler providers have the type Provider<Scheduler>, so nothing in the types tells them
   * apart. The background provider reaches the constructor ahead of the main provider purely by
   * argument position.
   */
  private final Provider<Scheduler> backgroundSchedulerProvider;
  private final Provider<Scheduler> mainSchedulerProvider;

  public ChartViewViewModel_Factory(Provider<MarketsPairChartTypeInteractor> marketsInteractorProvider, Provider<Config> configProvider, Provider<Router> routerProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.marketsInteractorProvider = marketsInteractorProvider;
    this.configProvider = configProvider;
    this.routerProvider = routerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public ChartViewViewModel get() {
    // The providers resolve left to right in constructor order. Swapping the last two arguments
    // would still compile, but the view model would get the main scheduler as its background
    // scheduler and the reverse.
    return newInstance(marketsInteractorProvider.get(), configProvider.get(), routerProvider.get(), sharedPreferencesProvider.get(), backgroundSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  public static ChartViewViewModel_Factory create(Provider<MarketsPairChartTypeInteractor> marketsInteractorProvider, Provider<Config> configProvider, Provider<Router> routerProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new ChartViewViewModel_Factory(marketsInteractorProvider, configProvider, routerProvider, sharedPreferencesProvider, backgroundSchedulerProvider, mainSchedulerProvider);
  }

  /**
   * Direct construction path. Callers using it must keep the same background-then-main order for
   * the two schedulers.
   */
  public static ChartViewViewModel newInstance(MarketsPairChartTypeInteractor marketsInteractor, Config config, Router router, SharedPreferences sharedPreferences, Scheduler backgroundScheduler, Scheduler mainScheduler) {
    return new ChartViewViewModel(marketsInteractor, config, router, sharedPreferences, backgroundScheduler, mainScheduler);
  }
}
