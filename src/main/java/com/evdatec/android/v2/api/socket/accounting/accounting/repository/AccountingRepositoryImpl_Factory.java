/*
 * Dagger factory for AccountingRepositoryImpl. It holds providers for the remote data source, the
 * data mapper and dispatchers, resolves all three on each get(), and passes them to the
 * constructor in that order.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.repository;

import com.evdatec.android.v2.api.socket.accounting.accounting.data.AccountingRemoteDataSource;
import com.evdatec.android.v2.api.socket.accounting.accounting.model.mappers.AccountingDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class AccountingRepositoryImpl_Factory implements Factory<AccountingRepositoryImpl> {
  private final Provider<AccountingRemoteDataSource> remoteDataSourceProvider;
  private final Provider<AccountingDataMapper> dataMapperProvider;
  private final Provider<Dispatchers> dispatchersProvider;

  public AccountingRepositoryImpl_Factory(Provider<AccountingRemoteDataSource> remoteDataSourceProvider, Provider<AccountingDataMapper> dataMapperProvider, Provider<Dispatchers> dispatchersProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AccountingRepositoryImpl get() {
    // Providers are resolved here rather than in the constructor, so building the factory does not
    // yet create the data source or mapper.
    return newInstance(remoteDataSourceProvider.get(), dataMapperProvider.get(), dispatchersProvider.get());
  }

  public static AccountingRepositoryImpl_Factory create(Provider<AccountingRemoteDataSource> remoteDataSourceProvider, Provider<AccountingDataMapper> dataMapperProvider, Provider<Dispatchers> dispatchersProvider) {
    return new AccountingRepositoryImpl_Factory(remoteDataSourceProvider, dataMapperProvider, dispatchersProvider);
  }

  /**
   * The parameter order here is data source, mapper, dispatchers. The history, orders-and-deals
   * and profile factories instead put dispatchers second, so keep this one matched to its own
   * constructor.
   */
  public static AccountingRepositoryImpl newInstance(AccountingRemoteDataSource remoteDataSource, AccountingDataMapper dataMapper, Dispatchers dispatchers) {
    return new AccountingRepositoryImpl(remoteDataSource, dataMapper, dispatchers);
  }
}
