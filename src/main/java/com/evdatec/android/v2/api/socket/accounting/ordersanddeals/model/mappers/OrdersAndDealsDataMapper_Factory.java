/*
 * Dagger factory that builds OrdersAndDealsDataMapper with no arguments. Each get() returns a new
 * mapper, and create() returns one shared factory.
 */
package com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.mappers;

import dagger.internal.Factory;

public final class OrdersAndDealsDataMapper_Factory implements Factory<OrdersAndDealsDataMapper> {

  @Override
  public OrdersAndDealsDataMapper get() {
    return newInstance();
  }

  public static OrdersAndDealsDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrdersAndDealsDataMapper newInstance() {
    return new OrdersAndDealsDataMapper();
  }

  /**
   * The JVM creates this lazily and once, when it first initializes this holder during create().
   */
  private static final class InstanceHolder {
    private static final OrdersAndDealsDataMapper_Factory INSTANCE = new OrdersAndDealsDataMapper_Factory();
  }
}
