package com.evdatec.android.presentation.markets_pair_trades;

import dagger.internal.Factory;

public final class MarketsTelnoRoReducer_Factory implements Factory<MarketsTelnoRoReducer> {

  @Override
  public MarketsTelnoRoReducer get() {
    return newInstance();
  }

  public static MarketsTelnoRoReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarketsTelnoRoReducer newInstance() {
    return new MarketsTelnoRoReducer();
  }

  private static final class InstanceHolder {
    private static final MarketsTelnoRoReducer_Factory INSTANCE = new MarketsTelnoRoReducer_Factory();
  }
}
