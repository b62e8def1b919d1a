/*
 * Dagger factory for CurrencyPairsMapper, which has no dependencies, so create hands every caller
 * the same factory object.
 */
package com.evdatec.android.v2.api.socket.currencypairs.model.mappers;

import dagger.internal.Factory;

public final class CurrencyPairsMapper_Factory implements Factory<CurrencyPairsMapper> {

  @Override
  public CurrencyPairsMapper get() {
    return newInstance();
  }

  public static CurrencyPairsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrencyPairsMapper newInstance() {
    return new CurrencyPairsMapper();
  }

  /**
   * The JVM initializes this holder once, on first access from create.
   */
  private static final class InstanceHolder {
    private static final CurrencyPairsMapper_Factory INSTANCE = new CurrencyPairsMapper_Factory();
  }
}
