/*
 * Dagger factory for FiatDataMapper, which has no dependencies. create returns one lazily built
 * factory, while get constructs a new mapper on each call.
 */
package com.evdatec.android.v2.api.socket.fiat.model.mappers;

import dagger.internal.Factory;

public final class FiatDataMapper_Factory implements Factory<FiatDataMapper> {

  @Override
  public FiatDataMapper get() {
    return newInstance();
  }

  public static FiatDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FiatDataMapper newInstance() {
    return new FiatDataMapper();
  }

  /**
   * The JVM initializes this holder once, when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final FiatDataMapper_Factory INSTANCE = new FiatDataMapper_Factory();
  }
}
