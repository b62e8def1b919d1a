/*
 * Supplies FiatStateMapper through a factory with no dependencies. The single factory instance is
 * kept in a nested holder class, and get builds a new mapper on each call.
 */
package com.evdatec.android.presentation.fiat_coins_list.mapper;

import dagger.internal.Factory;

public final class FiatStateMapper_Factory implements Factory<FiatStateMapper> {

  @Override
  public FiatStateMapper get() {
    return newInstance();
  }

  public static FiatStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FiatStateMapper newInstance() {
    return new FiatStateMapper();
  }

  private static final class InstanceHolder {
    private static final FiatStateMapper_Factory INSTANCE = new FiatStateMapper_Factory();
  }
}
