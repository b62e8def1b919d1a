/*
 * Dagger factory for OrderBookDataMapper, which takes no dependencies. create returns one lazily
 * created factory, while get builds a new mapper on every call.
 */
package com.evdatec.android.v2.api.socket.orderbook.model.mappers;

import dagger.internal.Factory;

public final class OrderBookDataMapper_Factory implements Factory<OrderBookDataMapper> {

  @Override
  public OrderBookDataMapper get() {
    return newInstance();
  }

  public static OrderBookDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderBookDataMapper newInstance() {
    return new OrderBookDataMapper();
  }

  /**
   * Initialized once by the JVM, the first time create reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final OrderBookDataMapper_Factory INSTANCE = new OrderBookDataMapper_Factory();
  }
}
