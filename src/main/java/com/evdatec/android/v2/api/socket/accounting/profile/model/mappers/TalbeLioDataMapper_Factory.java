package com.evdatec.android.v2.api.socket.accounting.profile.model.mappers;

import dagger.internal.Factory;

public final class TalbeLioDataMapper_Factory implements Factory<TalbeLioDataMapper> {

  @Override
  public TalbeLioDataMapper get() {
    return newInstance();
  }

  public static TalbeLioDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TalbeLioDataMapper newInstance() {
    return new TalbeLioDataMapper();
  }

  private static final class InstanceHolder {
    private static final TalbeLioDataMapper_Factory INSTANCE = new TalbeLioDataMapper_Factory();
  }
}
