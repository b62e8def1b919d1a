/*
 * Gives Dagger WalletCoinsSortPreferencesDataSourceImpl objects built around a
 * SimpleLocalStorage<SortType> taken from the held provider on each get(). The static create wraps
 * a provider in a new factory, while newInstance builds the data source directly from a storage
 * value with no provider involved, so both paths end in the same constructor call.
 */
package com.evdatec.android.cache.wallet;

import com.evdatec.android.cache.base.SimpleLocalStorage;
import com.evdatec.android.view.sort.model.SortType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletCoinsSortPreferencesDataSourceImpl_Factory implements Factory<WalletCoinsSortPreferencesDataSourceImpl> {
  private final Provider<SimpleLocalStorage<SortType>> storageProvider;

  public WalletCoinsSortPreferencesDataSourceImpl_Factory(
      Provider<SimpleLocalStorage<SortType>> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public WalletCoinsSortPreferencesDataSourceImpl get() {
    return newInstance(storageProvider.get());
  }

  public static WalletCoinsSortPreferencesDataSourceImpl_Factory create(
      Provider<SimpleLocalStorage<SortType>> storageProvider) {
    return new WalletCoinsSortPreferencesDataSourceImpl_Factory(storageProvider);
  }

  public static WalletCoinsSortPreferencesDataSourceImpl newInstance(
      SimpleLocalStorage<SortType> storage) {
    return new WalletCoinsSortPreferencesDataSourceImpl(storage);
  }
}
