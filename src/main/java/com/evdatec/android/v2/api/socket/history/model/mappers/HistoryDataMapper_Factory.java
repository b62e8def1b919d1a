/*
 * Dagger factory for HistoryDataMapper, which needs no dependencies. create hands out one
 * holder-initialized factory, and get builds a new mapper on each call.
 */
package com.evdatec.android.v2.api.socket.history.model.mappers;

import dagger.internal.Factory;

public final class HistoryDataMapper_Factory implements Factory<HistoryDataMapper> {

  @Override
  public HistoryDataMapper get() {
    return newInstance();
  }

  public static HistoryDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoryDataMapper newInstance() {
    return new HistoryDataMapper();
  }

  /**
   * The JVM initializes this holder once, on first access.
   */
  private static final class InstanceHolder {
    private static final HistoryDataMapper_Factory INSTANCE = new HistoryDataMapper_Factory();
  }
}
