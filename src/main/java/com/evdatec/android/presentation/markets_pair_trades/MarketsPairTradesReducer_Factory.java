/*
 * Supplies MarketsPairTradesReducer, which needs no dependencies. create always returns the one
 * factory held in the lazily loaded holder class, and get builds a new reducer each time.
 */
package com.evdatec.android.presentation.markets_pair_trades;

import dagger.internal.Factory;

public final class MarketsPairTradesReducer_Factory implements Factory<MarketsPairTradesReducer> {

  @Override
  public MarketsPairTradesReducer get() {
    return newInstance();
  }

  public static MarketsPairTradesReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarketsPairTradesReducer newInstance() {
    return new MarketsPairTradesReducer();
  }

  private static final class InstanceHolder {
    private static final MarketsPairTradesReducer_Factory INSTANCE = new MarketsPairTradesReducer_Factory();
  }
}
