/*
 * Dagger factory that builds an AccountingUpdatesRepositoryImpl from a remote data source,
 * coroutine dispatchers and a data mapper, each taken from its own Provider. The component calls
 * create once to store the providers, then calls get whenever it needs a repository. Both get and
 * direct callers end in newInstance, the one place the constructor is invoked.
 */
package com.evdatec.android.v2.api.socket.accounting.updates.repository;

import com.evdatec.android.v2.api.socket.accounting.updates.data.AccountingUpdatesRemoteDataSource;
import com.evdatec.android.v2.api.socket.accounting.updates.model.mappers.AccountingUpdatesDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class AccountingUpdatesRepositoryImpl_Factory implements Factory<AccountingUpdatesRepositoryImpl> {
  private final Provider<AccountingUpdatesRemoteDataSource> remoteDataSourceProvider;
  private final Provider<Dispatchers> dispatchersProvider;
  private final Provider<AccountingUpdatesDataMapper> dataMapperProvider;

  public AccountingUpdatesRepositoryImpl_Factory(Provider<AccountingUpdatesRemoteDataSource> remoteDataSourceProvider, Provider<Dispatchers> dispatchersProvider, Provider<AccountingUpdatesDataMapper> dataMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  /**
   * Every call asks each provider again and constructs a fresh repository. Whether repositories
   * share a data source or mapper depends on how those providers are scoped, not on this factory.
   */
  @Override
  public AccountingUpdatesRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get(), dispatchersProvider.get(), dataMapperProvider.get());
  }

  public static AccountingUpdatesRepositoryImpl_Factory create(Provider<AccountingUpdatesRemoteDataSource> remoteDataSourceProvider, Provider<Dispatchers> dispatchersProvider, Provider<AccountingUpdatesDataMapper> dataMapperProvider) {
    return new AccountingUpdatesRepositoryImpl_Factory(remoteDataSourceProvider, dispatchersProvider, dataMapperProvider);
  }

  /**
   * The argument order (data source, dispatchers, mapper) must match the repository constructor.
   */
  public static AccountingUpdatesRepositoryImpl newInstance(AccountingUpdatesRemoteDataSource remoteDataSource, Dispatchers dispatchers, AccountingUpdatesDataMapper dataMapper) {
    return new AccountingUpdatesRepositoryImpl(remoteDataSource, dispatchers, dataMapper);
  }
}
