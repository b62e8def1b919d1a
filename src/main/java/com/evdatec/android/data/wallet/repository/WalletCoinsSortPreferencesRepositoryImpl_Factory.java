/*
 * Supplies WalletCoinsSortPreferencesRepositoryImpl to Dagger. The factory keeps a provider for
 * the sort-preferences data source, and each get() call resolves that provider and passes the
 * result through newInstance to the constructor. create and the public constructor both just store
 * the provider, so nothing is resolved until get() runs.
 */
package com.evdatec.android.data.wallet.repository;

import com.evdatec.android.data.wallet.source.WalletCoinsSortPreferencesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletCoinsSortPreferencesRepositoryImpl_Factory implements Factory<WalletCoinsSortPreferencesRepositoryImpl> {
  private final Provider<WalletCoinsSortPreferencesDataSource> localDataSourceProvider;

  public WalletCoinsSortPreferencesRepositoryImpl_Factory(
      Provider<WalletCoinsSortPreferencesDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public WalletCoinsSortPreferencesRepositoryImpl get() {
    // Each call builds a new repository; this factory holds no instance between calls.
    return newInstance(localDataSourceProvider.get());
  }

  public static WalletCoinsSortPreferencesRepositoryImpl_Factory create(
      Provider<WalletCoinsSortPreferencesDataSource> localDataSourceProvider) {
    return new WalletCoinsSortPreferencesRepositoryImpl_Factory(localDataSourceProvider);
  }

  public static WalletCoinsSortPreferencesRepositoryImpl newInstance(
      WalletCoinsSortPreferencesDataSource localDataSource) {
    return new WalletCoinsSortPreferencesRepositoryImpl(localDataSource);
  }
}
