/*
 * Supplies DepositItemsMapper objects with no dependencies. create() returns a single factory
 * built lazily through a holder class, while get() and newInstance() construct a new mapper per
 * call.
 */
package com.evdatec.android.presentation.deposit_list.mapper;

import dagger.internal.Factory;

public final class DepositItemsMapper_Factory implements Factory<DepositItemsMapper> {

  @Override
  public DepositItemsMapper get() {
    return newInstance();
  }

  public static DepositItemsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DepositItemsMapper newInstance() {
    return new DepositItemsMapper();
  }

  private static final class InstanceHolder {
    private static final DepositItemsMapper_Factory INSTANCE = new DepositItemsMapper_Factory();
  }
}
