/*
 * Builds a MarketsPairChartTypePreferencesDataSourceImpl for dependency injection around a
 * SimpleLocalStorage of ChartParameters. get() resolves the storage provider and passes the result
 * to newInstance(), while create() only wraps the provider.
 */
package com.evdatec.android.cache.markets_pair_chart_type;

import com.evdatec.android.cache.base.SimpleLocalStorage;
import com.evdatec.android.view.markets_pair.model.ChartParameters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketsPairChartTypePreferencesDataSourceImpl_Factory implements Factory<MarketsPairChartTypePreferencesDataSourceImpl> {
  private final Provider<SimpleLocalStorage<ChartParameters>> storageProvider;

  public MarketsPairChartTypePreferencesDataSourceImpl_Factory(
      Provider<SimpleLocalStorage<ChartParameters>> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public MarketsPairChartTypePreferencesDataSourceImpl get() {
    // The provider is queried on every call, so each get() yields a new data source, and whether
    // the storage is shared depends on its binding.
    return newInstance(storageProvider.get());
  }

  public static MarketsPairChartTypePreferencesDataSourceImpl_Factory create(
      Provider<SimpleLocalStorage<ChartParameters>> storageProvider) {
    return new MarketsPairChartTypePreferencesDataSourceImpl_Factory(storageProvider);
  }

  public static MarketsPairChartTypePreferencesDataSourceImpl newInstance(
      SimpleLocalStorage<ChartParameters> storage) {
    return new MarketsPairChartTypePreferencesDataSourceImpl(storage);
  }
}
