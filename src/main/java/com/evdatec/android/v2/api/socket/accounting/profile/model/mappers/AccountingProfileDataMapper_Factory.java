/*
 * Dagger factory that builds AccountingProfileDataMapper, a mapper with no fields, giving a new
 * instance on each get() and one shared factory from create().
 */
package com.evdatec.android.v2.api.socket.accounting.profile.model.mappers;

import dagger.internal.Factory;

public final class AccountingProfileDataMapper_Factory implements Factory<AccountingProfileDataMapper> {

  @Override
  public AccountingProfileDataMapper get() {
    return newInstance();
  }

  public static AccountingProfileDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountingProfileDataMapper newInstance() {
    return new AccountingProfileDataMapper();
  }

  /**
   * The JVM initializes this holder once, on first use, so the shared factory is created lazily.
   */
  private static final class InstanceHolder {
    private static final AccountingProfileDataMapper_Factory INSTANCE = new AccountingProfileDataMapper_Factory();
  }
}
