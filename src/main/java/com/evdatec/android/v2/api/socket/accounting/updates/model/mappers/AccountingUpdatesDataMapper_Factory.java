/*
 * Dagger factory for AccountingUpdatesDataMapper, whose constructor takes three other mappers:
 * accounting, accounting profile and orders-and-deals. Each get() resolves all three providers and
 * passes them in that order.
 */
package com.evdatec.android.v2.api.socket.accounting.updates.model.mappers;

import com.evdatec.android.v2.api.socket.accounting.accounting.model.mappers.AccountingDataMapper;
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.mappers.OrdersAndDealsDataMapper;
import com.evdatec.android.v2.api.socket.accounting.profile.model.mappers.AccountingProfileDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountingUpdatesDataMapper_Factory implements Factory<AccountingUpdatesDataMapper> {
  private final Provider<AccountingDataMapper> accountingDataMapperProvider;
  /**
   * AccountingProfileDataMapper turns a possibly null received client environment into a
   * ClientEnvironmentObject. For null input it returns an object whose fields are all null.
   */
  private final Provider<AccountingProfileDataMapper> accountingProfileDataMapperProvider;
  private final Provider<OrdersAndDealsDataMapper> ordersAndDealsDataMapperProvider;

  public AccountingUpdatesDataMapper_Factory(Provider<AccountingDataMapper> accountingDataMapperProvider, Provider<AccountingProfileDataMapper> accountingProfileDataMapperProvider, Provider<OrdersAndDealsDataMapper> ordersAndDealsDataMapperProvider) {
    this.accountingDataMapperProvider = accountingDataMapperProvider;
    this.accountingProfileDataMapperProvider = accountingProfileDataMapperProvider;
    this.ordersAndDealsDataMapperProvider = ordersAndDealsDataMapperProvider;
  }

  @Override
  public AccountingUpdatesDataMapper get() {
    // Each call builds a new updates mapper. If the providers are the plain mapper factories, each
    // call also yields new inner mappers, because their get() always calls the constructor.
    return newInstance(accountingDataMapperProvider.get(), accountingProfileDataMapperProvider.get(), ordersAndDealsDataMapperProvider.get());
  }

  /**
   * This factory has dependencies, so unlike the no-argument mapper factories, create() returns a
   * new factory here instead of a shared holder instance.
   */
  public static AccountingUpdatesDataMapper_Factory create(Provider<AccountingDataMapper> accountingDataMapperProvider, Provider<AccountingProfileDataMapper> accountingProfileDataMapperProvider, Provider<OrdersAndDealsDataMapper> ordersAndDealsDataMapperProvider) {
    return new AccountingUpdatesDataMapper_Factory(accountingDataMapperProvider, accountingProfileDataMapperProvider, ordersAndDealsDataMapperProvider);
  }

  public static AccountingUpdatesDataMapper newInstance(AccountingDataMapper accountingDataMapper, AccountingProfileDataMapper accountingProfileDataMapper, OrdersAndDealsDataMapper ordersAndDealsDataMapper) {
    return new AccountingUpdatesDataMapper(accountingDataMapper, accountingProfileDataMapper, ordersAndDealsDataMapper);
  }
}
