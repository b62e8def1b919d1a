/*
 * Supplies OpenOrdersStateMapper objects without dependencies. The holder class defers building
 * the single shared factory until create() first touches it, while every get() or newInstance()
 * call makes a fresh mapper.
 */
package com.evdatec.android.presentation.order_history.open.mapper;

import dagger.internal.Factory;

public final class OpenOrdersStateMapper_Factory implements Factory<OpenOrdersStateMapper> {

  @Override
  public OpenOrdersStateMapper get() {
    return newInstance();
  }

  public static OpenOrdersStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpenOrdersStateMapper newInstance() {
    return new OpenOrdersStateMapper();
  }

  private static final class InstanceHolder {
    private static final OpenOrdersStateMapper_Factory INSTANCE = new OpenOrdersStateMapper_Factory();
  }
}
