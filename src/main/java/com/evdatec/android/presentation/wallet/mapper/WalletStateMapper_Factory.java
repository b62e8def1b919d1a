/*
 * Dagger factory for WalletStateMapper, which needs no dependencies. create hands out one lazily
 * built shared factory through a holder class, while get and newInstance build a fresh mapper on
 * every call.
 */
package com.evdatec.android.presentation.wallet.mapper;

import dagger.internal.Factory;

public final class WalletStateMapper_Factory implements Factory<WalletStateMapper> {

  @Override
  public WalletStateMapper get() {
    return newInstance();
  }

  public static WalletStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletStateMapper newInstance() {
    return new WalletStateMapper();
  }

  private static final class InstanceHolder {
    private static final WalletStateMapper_Factory INSTANCE = new WalletStateMapper_Factory();
  }
}
