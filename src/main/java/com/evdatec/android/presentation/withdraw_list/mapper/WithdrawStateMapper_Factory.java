/*
 * Supplies WithdrawStateMapper instances to Dagger without dependencies; get and newInstance both
 * build a new mapper on every call.
 */
package com.evdatec.android.presentation.withdraw_list.mapper;

import dagger.internal.Factory;

public final class WithdrawStateMapper_Factory implements Factory<WithdrawStateMapper> {

  @Override
  public WithdrawStateMapper get() {
    return newInstance();
  }

  public static WithdrawStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WithdrawStateMapper newInstance() {
    return new WithdrawStateMapper();
  }

  /**
   * The holder class delays creating the shared factory until create first touches it.
   */
  private static final class InstanceHolder {
    private static final WithdrawStateMapper_Factory INSTANCE = new WithdrawStateMapper_Factory();
  }
}
