/*
 * Supplies WalletDataMapper objects without dependencies. create() gives out a single lazily built
 * factory, and get() or newInstance() makes a new mapper each time.
 */
package com.evdatec.android.domain.wallet.mapper;

import dagger.internal.Factory;

public final class WalletDataMapper_Factory implements Factory<WalletDataMapper> {

  @Override
  public WalletDataMapper get() {
    return newInstance();
  }

  public static WalletDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletDataMapper newInstance() {
    return new WalletDataMapper();
  }

  private static final class InstanceHolder {
    private static final WalletDataMapper_Factory INSTANCE = new WalletDataMapper_Factory();
  }
}
