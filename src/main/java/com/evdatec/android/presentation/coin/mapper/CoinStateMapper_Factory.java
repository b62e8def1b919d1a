/*
 * Supplies CoinStateMapper objects with no inputs. create() returns one shared factory held in a
 * lazily loaded holder class, and get() or newInstance() constructs a new mapper on every call.
 */
package com.evdatec.android.presentation.coin.mapper;

import dagger.internal.Factory;

public final class CoinStateMapper_Factory implements Factory<CoinStateMapper> {

  @Override
  public CoinStateMapper get() {
    return newInstance();
  }

  public static CoinStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoinStateMapper newInstance() {
    return new CoinStateMapper();
  }

  private static final class InstanceHolder {
    private static final CoinStateMapper_Factory INSTANCE = new CoinStateMapper_Factory();
  }
}
