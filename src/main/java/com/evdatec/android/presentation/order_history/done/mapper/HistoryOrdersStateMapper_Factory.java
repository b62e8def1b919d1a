/*
 * Supplies HistoryOrdersStateMapper objects, which take no dependencies. create() returns one
 * factory that the holder class builds lazily on first use, yet get() and newInstance() still
 * construct a new mapper on each call.
 */
package com.evdatec.android.presentation.order_history.done.mapper;

import dagger.internal.Factory;

public final class HistoryOrdersStateMapper_Factory implements Factory<HistoryOrdersStateMapper> {

  @Override
  public HistoryOrdersStateMapper get() {
    return newInstance();
  }

  public static HistoryOrdersStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoryOrdersStateMapper newInstance() {
    return new HistoryOrdersStateMapper();
  }

  private static final class InstanceHolder {
    private static final HistoryOrdersStateMapper_Factory INSTANCE = new HistoryOrdersStateMapper_Factory();
  }
}
