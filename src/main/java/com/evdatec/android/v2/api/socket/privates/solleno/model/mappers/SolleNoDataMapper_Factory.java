package com.evdatec.android.v2.api.socket.privates.solleno.model.mappers;

import dagger.internal.Factory;

public final class SolleNoDataMapper_Factory implements Factory<SolleNoDataMapper> {

  @Override
  public SolleNoDataMapper get() {
    return newInstance();
  }

  public static SolleNoDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SolleNoDataMapper newInstance() {
    return new SolleNoDataMapper();
  }

  private static final class InstanceHolder {
    private static final SolleNoDataMapper_Factory INSTANCE = new SolleNoDataMapper_Factory();
  }
}
