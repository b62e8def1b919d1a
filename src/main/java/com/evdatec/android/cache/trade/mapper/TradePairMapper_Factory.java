/*
 * Dagger factory that builds TradePairMapper with its no-argument constructor; get() and
 * newInstance() make a new mapper on each call, while create() returns one shared factory.
 */
package com.evdatec.android.cache.trade.mapper;

import dagger.internal.Factory;

public final class TradePairMapper_Factory implements Factory<TradePairMapper> {
  @Override
  public TradePairMapper get() {
    return newInstance();
  }

  public static TradePairMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TradePairMapper newInstance() {
    return new TradePairMapper();
  }

  /**
   * The JVM loads this holder on the first create() call, so the shared factory is built lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final TradePairMapper_Factory INSTANCE = new TradePairMapper_Factory();
  }
}
