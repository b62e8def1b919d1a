/*
 * Supplies PriceHistoryDataMapper instances, which need no dependencies. create() returns one
 * shared factory, created lazily the first time InstanceHolder is touched, yet get() still
 * constructs a new mapper on each call.
 */
package com.evdatec.android.v2.api.socket.privates.solleno.model.mappers;

import dagger.internal.Factory;

public final class PriceHistoryDataMapper_Factory implements Factory<PriceHistoryDataMapper> {

  @Override
  public PriceHistoryDataMapper get() {
    return newInstance();
  }

  public static PriceHistoryDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PriceHistoryDataMapper newInstance() {
    return new PriceHistoryDataMapper();
  }

  private static final class InstanceHolder {
    private static final PriceHistoryDataMapper_Factory INSTANCE = new PriceHistoryDataMapper_Factory();
  }
}
