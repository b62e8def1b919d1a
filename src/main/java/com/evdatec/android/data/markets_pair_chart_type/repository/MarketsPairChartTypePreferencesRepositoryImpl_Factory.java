/*
 * Produces MarketsPairChartTypePreferencesRepositoryImpl objects for Dagger from a single
 * MarketsPairChartTypePreferencesDataSource. The provider is stored at construction and read only
 * inside get(), so the data source is resolved at each request rather than when the factory is
 * made; newInstance skips the provider and takes the data source directly.
 */
package com.evdatec.android.data.markets_pair_chart_type.repository;

import com.evdatec.android.data.markets_pair_chart_type.source.MarketsPairChartTypePreferencesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketsPairChartTypePreferencesRepositoryImpl_Factory implements Factory<MarketsPairChartTypePreferencesRepositoryImpl> {
  private final Provider<MarketsPairChartTypePreferencesDataSource> localDataSourceProvider;

  public MarketsPairChartTypePreferencesRepositoryImpl_Factory(
      Provider<MarketsPairChartTypePreferencesDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public MarketsPairChartTypePreferencesRepositoryImpl get() {
    // A fresh repository is returned per call; this factory holds no instance between calls.
    return newInstance(localDataSourceProvider.get());
  }

  public static MarketsPairChartTypePreferencesRepositoryImpl_Factory create(
      Provider<MarketsPairChartTypePreferencesDataSource> localDataSourceProvider) {
    return new MarketsPairChartTypePreferencesRepositoryImpl_Factory(localDataSourceProvider);
  }

  public static MarketsPairChartTypePreferencesRepositoryImpl newInstance(
      MarketsPairChartTypePreferencesDataSource localDataSource) {
    return new MarketsPairChartTypePreferencesRepositoryImpl(localDataSource);
  }
}
