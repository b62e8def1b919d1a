/*
 * Builds the markets-pair chart-type ViewModel from a reducer and an action dispatcher. get
 * resolves both providers, reducer first, and hands them to the static helper, which delegates to
 * MarketsPairChartTypePresentationModule.Companion and turns a null result into an exception.
 */
package com.evdatec.android.view.injection.markets_pair_chart_type;

import androidx.lifecycle.ViewModel;

import com.evdatec.android.presentation.markets_pair_chart_type.MarketsPairChartTypeActionDispatcher;
import com.evdatec.android.presentation.markets_pair_chart_type.MarketsPairChartTypeReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketsPairChartTypePresentationModule_Companion_ProvideViewModel$app_productionReleaseFactory implements Factory<ViewModel> {
  private final Provider<MarketsPairChartTypeReducer> marketsPairChartTypeReducerProvider;

  private final Provider<MarketsPairChartTypeActionDispatcher> marketsPairChartTypeActionDispatcherProvider;

  public MarketsPairChartTypePresentationModule_Companion_ProvideViewModel$app_productionReleaseFactory(
      Provider<MarketsPairChartTypeReducer> marketsPairChartTypeReducerProvider,
      Provider<MarketsPairChartTypeActionDispatcher> marketsPairChartTypeActionDispatcherProvider) {
    this.marketsPairChartTypeReducerProvider = marketsPairChartTypeReducerProvider;
    this.marketsPairChartTypeActionDispatcherProvider = marketsPairChartTypeActionDispatcherProvider;
  }

  @Override
  public ViewModel get() {
    // Both providers are queried on every call, so nothing here keeps a ViewModel between calls;
    // any reuse must come from the providers' scoping or from the caller.
    return provideViewModel$app_productionRelease(marketsPairChartTypeReducerProvider.get(), marketsPairChartTypeActionDispatcherProvider.get());
  }

  /**
   * Only stores the providers; neither dependency is built until get is called.
   */
  public static MarketsPairChartTypePresentationModule_Companion_ProvideViewModel$app_productionReleaseFactory create(
      Provider<MarketsPairChartTypeReducer> marketsPairChartTypeReducerProvider,
      Provider<MarketsPairChartTypeActionDispatcher> marketsPairChartTypeActionDispatcherProvider) {
    return new MarketsPairChartTypePresentationModule_Companion_ProvideViewModel$app_productionReleaseFactory(marketsPairChartTypeReducerProvider, marketsPairChartTypeActionDispatcherProvider);
  }

  public static ViewModel provideViewModel$app_productionRelease(
      MarketsPairChartTypeReducer marketsPairChartTypeReducer,
      MarketsPairChartTypeActionDispatcher marketsPairChartTypeActionDispatcher) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of get can rely on a non-null ViewModel.
    return Preconditions.checkNotNullFromProvides(MarketsPairChartTypePresentationModule.Companion.provideViewModel$app_productionRelease(marketsPairChartTypeReducer, marketsPairChartTypeActionDispatcher));
  }
}
