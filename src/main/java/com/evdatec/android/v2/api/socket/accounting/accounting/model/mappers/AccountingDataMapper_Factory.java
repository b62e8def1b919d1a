/*
 * Dagger factory that constructs AccountingDataMapper without arguments. get() returns a new
 * mapper each time, while create() hands back one shared factory.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.mappers;

import dagger.internal.Factory;

public final class AccountingDataMapper_Factory implements Factory<AccountingDataMapper> {

  @Override
  public AccountingDataMapper get() {
    return newInstance();
  }

  public static AccountingDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountingDataMapper newInstance() {
    return new AccountingDataMapper();
  }

  /**
   * The JVM initializes this nested class only on first use, so the shared factory is created
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final AccountingDataMapper_Factory INSTANCE = new AccountingDataMapper_Factory();
  }
}
