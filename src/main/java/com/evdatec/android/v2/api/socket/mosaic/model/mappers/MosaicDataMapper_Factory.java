/*
 * Dagger factory for the dependency-free MosaicDataMapper. create returns a single factory, and
 * get makes a new mapper each call.
 */
package com.evdatec.android.v2.api.socket.mosaic.model.mappers;

import dagger.internal.Factory;

public final class MosaicDataMapper_Factory implements Factory<MosaicDataMapper> {

  @Override
  public MosaicDataMapper get() {
    return newInstance();
  }

  public static MosaicDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MosaicDataMapper newInstance() {
    return new MosaicDataMapper();
  }

  /**
   * The JVM initializes this once, on first access from create.
   */
  private static final class InstanceHolder {
    private static final MosaicDataMapper_Factory INSTANCE = new MosaicDataMapper_Factory();
  }
}
