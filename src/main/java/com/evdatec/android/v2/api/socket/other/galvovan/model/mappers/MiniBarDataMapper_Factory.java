/*
 * Dagger factory for MiniBarDataMapper, which has no dependencies. create returns one shared
 * factory, and get builds a new mapper on each call.
 */
package com.evdatec.android.v2.api.socket.other.galvovan.model.mappers;

import dagger.internal.Factory;

public final class MiniBarDataMapper_Factory implements Factory<MiniBarDataMapper> {

  @Override
  public MiniBarDataMapper get() {
    return newInstance();
  }

  public static MiniBarDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MiniBarDataMapper newInstance() {
    return new MiniBarDataMapper();
  }

  /**
   * The JVM initializes this holder once, on first access from create.
   */
  private static final class InstanceHolder {
    private static final MiniBarDataMapper_Factory INSTANCE = new MiniBarDataMapper_Factory();
  }
}
