/*
 * Dagger factory that creates PushDataMapper with its no-argument constructor, giving a new mapper
 * on each get().
 */
package com.evdatec.android.v2.api.rest.push.model.mappers;

import dagger.internal.Factory;

public final class PushDataMapper_Factory implements Factory<PushDataMapper> {

  @Override
  public PushDataMapper get() {
    return newInstance();
  }

  public static PushDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushDataMapper newInstance() {
    return new PushDataMapper();
  }

  /**
   * JVM class initialization creates this instance lazily on the first create() call, so one
   * factory is shared.
   */
  private static final class InstanceHolder {
    private static final PushDataMapper_Factory INSTANCE = new PushDataMapper_Factory();
  }
}
