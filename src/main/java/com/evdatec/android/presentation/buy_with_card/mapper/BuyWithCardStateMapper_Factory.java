/*
 * Supplies BuyWithCardStateMapper objects, which need no dependencies: create() returns one shared
 * factory held by a lazily initialized holder class, while get() and newInstance() build a new
 * mapper on each call.
 */
package com.evdatec.android.presentation.buy_with_card.mapper;

import dagger.internal.Factory;

public final class BuyWithCardStateMapper_Factory implements Factory<BuyWithCardStateMapper> {
  @Override
  public BuyWithCardStateMapper get() {
    return newInstance();
  }

  public static BuyWithCardStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuyWithCardStateMapper newInstance() {
    return new BuyWithCardStateMapper();
  }

  private static final class InstanceHolder {
    private static final BuyWithCardStateMapper_Factory INSTANCE = new BuyWithCardStateMapper_Factory();
  }
}
