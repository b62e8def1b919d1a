/*
 * Supplies MarketsPairReducer for dependency injection from four providers, one each for the
 * chart, order book, trades and orders reducers. get resolves the four providers in constructor
 * order and builds a new MarketsPairReducer on each call. newInstance takes the four reducers
 * directly, and create is a static form of the constructor.
 */
package com.evdatec.android.presentation.markets_pair;

import com.evdatec.android.presentation.markets_pair_chart.MarketsPairChartDataReducer;
import com.evdatec.android.presentation.markets_pair_order_book.MarketsPairOrderBookReducer;
import com.evdatec.android.presentation.markets_pair_orders.MarketsPairOrdersReducer;
import com.evdatec.android.presentation.markets_pair_trades.MarketsPairTradesReducer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketsPairReducer_Factory implements Factory<MarketsPairReducer> {
  private final Provider<MarketsPairChartDataReducer> marketsPairChartDataReducerProvider;
  private final Provider<MarketsPairOrderBookReducer> marketsPairOrdersBookReducerProvider;
  private final Provider<MarketsPairTradesReducer> marketsPairTradesReducerProvider;
  /**
   * The four reducer types are all distinct, so a wrong argument order in any list below fails to
   * compile instead of mixing up reducers.
   */
  private final Provider<MarketsPairOrdersReducer> marketsPairOrdersReducerProvider;

  public MarketsPairReducer_Factory(Provider<MarketsPairChartDataReducer> marketsPairChartDataReducerProvider, Provider<MarketsPairOrderBookReducer> marketsPairOrdersBookReducerProvider, Provider<MarketsPairTradesReducer> marketsPairTradesReducerProvider, Provider<MarketsPairOrdersReducer> marketsPairOrdersReducerProvider) {
    this.marketsPairChartDataReducerProvider = marketsPairChartDataReducerProvider;
    this.marketsPairOrdersBookReducerProvider = marketsPairOrdersBookReducerProvider;
    this.marketsPairTradesReducerProvider = marketsPairTradesReducerProvider;
    this.marketsPairOrdersReducerProvider = marketsPairOrdersReducerProvider;
  }

  @Override
  public MarketsPairReducer get() {
    // Each call resolves all four providers before constructing. If any of them is bound to create
    // new reducers, every MarketsPairReducer gets its own sub-reducers.
    return newInstance(marketsPairChartDataReducerProvider.get(), marketsPairOrdersBookReducerProvider.get(), marketsPairTradesReducerProvider.get(), marketsPairOrdersReducerProvider.get());
  }

  public static MarketsPairReducer_Factory create(Provider<MarketsPairChartDataReducer> marketsPairChartDataReducerProvider, Provider<MarketsPairOrderBookReducer> marketsPairOrdersBookReducerProvider, Provider<MarketsPairTradesReducer> marketsPairTradesReducerProvider, Provider<MarketsPairOrdersReducer> marketsPairOrdersReducerProvider) {
    return new MarketsPairReducer_Factory(marketsPairChartDataReducerProvider, marketsPairOrdersBookReducerProvider, marketsPairTradesReducerProvider, marketsPairOrdersReducerProvider);
  }

  /**
   * Passes the four reducers straight to the constructor in the order chart, order book, trades,
   * orders.
   */
  public static MarketsPairReducer newInstance(MarketsPairChartDataReducer marketsPairChartDataReducer, MarketsPairOrderBookReducer marketsPairOrdersBookReducer, MarketsPairTradesReducer marketsPairTradesReducer, MarketsPairOrdersReducer marketsPairOrdersReducer) {
    return new MarketsPairReducer(marketsPairChartDataReducer, marketsPairOrdersBookReducer, marketsPairTradesReducer, marketsPairOrdersReducer);
  }
}
