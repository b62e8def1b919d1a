/*
 * Assembles the markets-pair ViewModel from one reducer and five action dispatchers: one for the
 * pair itself and one each for chart, order book, trades and orders. create stores the six
 * providers. get resolves them in a fixed order and passes the results positionally to the static
 * helper, which delegates to MarketsPairPresentationModule.Companion and rejects a null ViewModel.
 * The result is typed only as ViewModel, so the concrete class is whatever the module method
 * builds.
 */
package com.evdatec.android.view.injection.markets_pair;

import androidx.lifecycle.ViewModel;

import com.evdatec.android.presentation.markets_pair.MarketsPairActionDispatcher;
import com.evdatec.android.presentation.markets_pair.MarketsPairReducer;
import com.evdatec.android.presentation.markets_pair_chart.MarketsPairChartActionDispatcher;
import com.evdatec.android.presentation.markets_pair_order_book.MarketsPairOrderBookActionDispatcher;
import com.evdatec.android.presentation.markets_pair_orders.MarketsPairOrdersActionDispatcher;
import com.evdatec.android.presentation.markets_pair_trades.MarketsPairTradesActionDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketsPairPresentationModule_Companion_ProvideMarketsPairViewModel$app_productionReleaseFactory implements Factory<ViewModel> {
  private final Provider<MarketsPairReducer> marketsPairReducerProvider;

  private final Provider<MarketsPairActionDispatcher> marketsPairActionDispatcherProvider;

  private final Provider<MarketsPairChartActionDispatcher> marketsPairChartActionDispatcherProvider;

  /**
   * Despite the Orders-like name, this field carries the order-book dispatcher; the separate
   * orders dispatcher lives in marketsPairOrdersActionDispatcherProvider below.
   */
  private final Provider<MarketsPairOrderBookActionDispatcher> marketsPairOrdersBookActionDispatcherProvider;

  private final Provider<MarketsPairTradesActionDispatcher> marketsPairTradesActionDispatcherProvider;

  private final Provider<MarketsPairOrdersActionDispatcher> marketsPairOrdersActionDispatcherProvider;

  /**
   * Parameter order matches create and the static helper; because each provider has a distinct
   * type, swapping two of them fails to compile rather than miswiring.
   */
  public MarketsPairPresentationModule_Companion_ProvideMarketsPairViewModel$app_productionReleaseFactory(
      Provider<MarketsPairReducer> marketsPairReducerProvider,
      Provider<MarketsPairActionDispatcher> marketsPairActionDispatcherProvider,
      Provider<MarketsPairChartActionDispatcher> marketsPairChartActionDispatcherProvider,
      Provider<MarketsPairOrderBookActionDispatcher> marketsPairOrdersBookActionDispatcherProvider,
      Provider<MarketsPairTradesActionDispatcher> marketsPairTradesActionDispatcherProvider,
      Provider<MarketsPairOrdersActionDispatcher> marketsPairOrdersActionDispatcherProvider) {
    this.marketsPairReducerProvider = marketsPairReducerProvider;
    this.marketsPairActionDispatcherProvider = marketsPairActionDispatcherProvider;
    this.marketsPairChartActionDispatcherProvider = marketsPairChartActionDispatcherProvider;
    this.marketsPairOrdersBookActionDispatcherProvider = marketsPairOrdersBookActionDispatcherProvider;
    this.marketsPairTradesActionDispatcherProvider = marketsPairTradesActionDispatcherProvider;
    this.marketsPairOrdersActionDispatcherProvider = marketsPairOrdersActionDispatcherProvider;
  }

  @Override
  public ViewModel get() {
    // Java evaluates these arguments left to right, so the providers run in the order reducer,
    // pair, chart, order book, trades, orders, and each call to get resolves all six again.
    return provideMarketsPairViewModel$app_productionRelease(marketsPairReducerProvider.get(), marketsPairActionDispatcherProvider.get(), marketsPairChartActionDispatcherProvider.get(), marketsPairOrdersBookActionDispatcherProvider.get(), marketsPairTradesActionDispatcherProvider.get(), marketsPairOrdersActionDispatcherProvider.get());
  }

  /**
   * Static entry point for wiring the six providers; it only stores them, and nothing is resolved
   * until get runs.
   */
  public static MarketsPairPresentationModule_Companion_ProvideMarketsPairViewModel$app_productionReleaseFactory create(
      Provider<MarketsPairReducer> marketsPairReducerProvider,
      Provider<MarketsPairActionDispatcher> marketsPairActionDispatcherProvider,
      Provider<MarketsPairChartActionDispatcher> marketsPairChartActionDispatcherProvider,
      Provider<MarketsPairOrderBookActionDispatcher> marketsPairOrdersBookActionDispatcherProvider,
      Provider<MarketsPairTradesActionDispatcher> marketsPairTradesActionDispatcherProvider,
      Provider<MarketsPairOrdersActionDispatcher> marketsPairOrdersActionDispatcherProvider) {
    return new MarketsPairPresentationModule_Companion_ProvideMarketsPairViewModel$app_productionReleaseFactory(marketsPairReducerProvider, marketsPairActionDispatcherProvider, marketsPairChartActionDispatcherProvider, marketsPairOrdersBookActionDispatcherProvider, marketsPairTradesActionDispatcherProvider, marketsPairOrdersActionDispatcherProvider);
  }

  /**
   * Lets a caller that already holds the six dependencies build the ViewModel without going
   * through providers.
   */
  public static ViewModel provideMarketsPairViewModel$app_productionRelease(
      MarketsPairReducer marketsPairReducer, MarketsPairActionDispatcher marketsPairActionDispatcher,
      MarketsPairChartActionDispatcher marketsPairChartActionDispatcher,
      MarketsPairOrderBookActionDispatcher marketsPairOrdersBookActionDispatcher,
      MarketsPairTradesActionDispatcher marketsPairTradesActionDispatcher,
      MarketsPairOrdersActionDispatcher marketsPairOrdersActionDispatcher) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // ViewModel handed to its consumer.
    return Preconditions.checkNotNullFromProvides(MarketsPairPresentationModule.Companion.provideMarketsPairViewModel$app_productionRelease(marketsPairReducer, marketsPairActionDispatcher, marketsPairChartActionDispatcher, marketsPairOrdersBookActionDispatcher, marketsPairTradesActionDispatcher, marketsPairOrdersActionDispatcher));
  }
}
