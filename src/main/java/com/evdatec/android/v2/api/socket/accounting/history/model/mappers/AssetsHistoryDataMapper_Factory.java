/*
 * Dagger factory that builds AssetsHistoryDataMapper through its no-argument constructor,
 * producing a new mapper on every get().
 */
package com.evdatec.android.v2.api.socket.accounting.history.model.mappers;

import dagger.internal.Factory;

public final class AssetsHistoryDataMapper_Factory implements Factory<AssetsHistoryDataMapper> {

  @Override
  public AssetsHistoryDataMapper get() {
    return newInstance();
  }

  public static AssetsHistoryDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssetsHistoryDataMapper newInstance() {
    return new AssetsHistoryDataMapper();
  }

  /**
   * Holder idiom: INSTANCE is created once, lazily, when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final AssetsHistoryDataMapper_Factory INSTANCE = new AssetsHistoryDataMapper_Factory();
  }
}
