/*
 * Dagger factory for TradeRepositoryImpl with a single dependency. get() pulls a
 * TradeCacheDataSource from the stored provider on every call and passes it to newInstance, which
 * constructs a new repository, so no instance is kept here.
 */
package com.evdatec.android.data.trade.repository;

import com.evdatec.android.data.trade.source.TradeCacheDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeRepositoryImpl_Factory implements Factory<TradeRepositoryImpl> {
  private final Provider<TradeCacheDataSource> cacheDataSourceProvider;

  public TradeRepositoryImpl_Factory(Provider<TradeCacheDataSource> cacheDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public TradeRepositoryImpl get() {
    // The provider is queried at each get(), not at construction, so the cache source is resolved
    // only when a repository is requested.
    return newInstance(cacheDataSourceProvider.get());
  }

  public static TradeRepositoryImpl_Factory create(
      Provider<TradeCacheDataSource> cacheDataSourceProvider) {
    return new TradeRepositoryImpl_Factory(cacheDataSourceProvider);
  }

  public static TradeRepositoryImpl newInstance(TradeCacheDataSource cacheDataSource) {
    return new TradeRepositoryImpl(cacheDataSource);
  }
}
