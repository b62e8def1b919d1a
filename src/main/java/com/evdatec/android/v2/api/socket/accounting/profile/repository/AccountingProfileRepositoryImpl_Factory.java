/*
 * Dagger factory for AccountingProfileRepositoryImpl. get() resolves a remote data source,
 * dispatchers and a data mapper and passes them in that order. The repository's getProfile waits
 * on the data source's Single on IO, throws any error carried in the response, and maps the client
 * environment.
 */
package com.evdatec.android.v2.api.socket.accounting.profile.repository;

import com.evdatec.android.v2.api.socket.accounting.profile.data.AccountingProfileRemoteDataSource;
import com.evdatec.android.v2.api.socket.accounting.profile.model.mappers.AccountingProfileDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class AccountingProfileRepositoryImpl_Factory implements Factory<AccountingProfileRepositoryImpl> {
  /**
   * AccountingProfileDataModule binds this interface to AccountingProfileRemoteDataSourceImpl.
   */
  private final Provider<AccountingProfileRemoteDataSource> remoteDataSourceProvider;
  private final Provider<Dispatchers> dispatchersProvider;
  private final Provider<AccountingProfileDataMapper> dataMapperProvider;

  public AccountingProfileRepositoryImpl_Factory(Provider<AccountingProfileRemoteDataSource> remoteDataSourceProvider, Provider<Dispatchers> dispatchersProvider, Provider<AccountingProfileDataMapper> dataMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public AccountingProfileRepositoryImpl get() {
    // Each call builds a new repository; the mapper it receives comes from whatever provider was
    // passed to create().
    return newInstance(remoteDataSourceProvider.get(), dispatchersProvider.get(), dataMapperProvider.get());
  }

  public static AccountingProfileRepositoryImpl_Factory create(Provider<AccountingProfileRemoteDataSource> remoteDataSourceProvider, Provider<Dispatchers> dispatchersProvider, Provider<AccountingProfileDataMapper> dataMapperProvider) {
    return new AccountingProfileRepositoryImpl_Factory(remoteDataSourceProvider, dispatchersProvider, dataMapperProvider);
  }

  /**
   * The order data source, dispatchers, mapper must stay in step with the
   * AccountingProfileRepositoryImpl constructor.
   */
  public static AccountingProfileRepositoryImpl newInstance(AccountingProfileRemoteDataSource remoteDataSource, Dispatchers dispatchers, AccountingProfileDataMapper dataMapper) {
    return new AccountingProfileRepositoryImpl(remoteDataSource, dispatchers, dataMapper);
  }
}
