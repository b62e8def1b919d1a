package com.evdatec.android.cache.trade.mapper;

import dagger.internal.Factory;

public final class AlnoNorMapper_Factory implements Factory<AlnoNorMapper> {
  @Override
  public AlnoNorMapper get() {
    return newInstance();
  }

  /**
   * Always hands out the same lazily built factory, but get() still makes a new AlnoNorMapper on
   * every call.
   */
  public static AlnoNorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlnoNorMapper newInstance() {
    return new AlnoNorMapper();
  }

  private static final class InstanceHolder {
    private static final AlnoNorMapper_Factory INSTANCE = new AlnoNorMapper_Factory();
  }
}
