package com.evdatec.android.v2.api.socket.accounting.updates.model.mappers;

import com.evdatec.android.v2.api.socket.accounting.accounting.model.mappers.AccountingDataMapper;
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.mappers.OrdersAndDealsDataMapper;
import com.evdatec.android.v2.api.socket.accounting.profile.model.mappers.TalbeLioDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountingUpdatesDataMapper_Factory implements Factory<AccountingUpdatesDataMapper> {
  private final Provider<AccountingDataMapper> accountingDataMapperProvider;
  private final Provider<TalbeLioDataMapper> talbeLioDataMapperProvider;
  private final Provider<OrdersAndDealsDataMapper> ordersAndDealsDataMapperProvider;

  public AccountingUpdatesDataMapper_Factory(Provider<AccountingDataMapper> accountingDataMapperProvider, Provider<TalbeLioDataMapper> talbeLioDataMapperProvider, Provider<OrdersAndDealsDataMapper> ordersAndDealsDataMapperProvider) {
    this.accountingDataMapperProvider = accountingDataMapperProvider;
    this.talbeLioDataMapperProvider = talbeLioDataMapperProvider;
    this.ordersAndDealsDataMapperProvider = ordersAndDealsDataMapperProvider;
  }

  @Override
  public AccountingUpdatesDataMapper get() {
    return newInstance(accountingDataMapperProvider.get(), talbeLioDataMapperProvider.get(), ordersAndDealsDataMapperProvider.get());
  }

  public static AccountingUpdatesDataMapper_Factory create(Provider<AccountingDataMapper> accountingDataMapperProvider, Provider<TalbeLioDataMapper> talbeLioDataMapperProvider, Provider<OrdersAndDealsDataMapper> ordersAndDealsDataMapperProvider) {
    return new AccountingUpdatesDataMapper_Factory(accountingDataMapperProvider, talbeLioDataMapperProvider, ordersAndDealsDataMapperProvider);
  }

  public static AccountingUpdatesDataMapper newInstance(AccountingDataMapper accountingDataMapper, TalbeLioDataMapper talbeLioDataMapper, OrdersAndDealsDataMapper ordersAndDealsDataMapper) {
    return new AccountingUpdatesDataMapper(accountingDataMapper, talbeLioDataMapper, ordersAndDealsDataMapper);
  }
}
