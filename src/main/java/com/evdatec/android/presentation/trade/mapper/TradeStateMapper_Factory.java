/*
 * Supplies TradeStateMapper instances, which need no dependencies. create always returns one
 * shared factory, yet each get() still constructs a new mapper.
 */
package com.evdatec.android.presentation.trade.mapper;

import dagger.internal.Factory;

public final class TradeStateMapper_Factory implements Factory<TradeStateMapper> {

  @Override
  public TradeStateMapper get() {
    return newInstance();
  }

  public static TradeStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TradeStateMapper newInstance() {
    return new TradeStateMapper();
  }

  /**
   * The JVM initializes this holder only on first access from create(), so the shared factory is
   * built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final TradeStateMapper_Factory INSTANCE = new TradeStateMapper_Factory();
  }
}
