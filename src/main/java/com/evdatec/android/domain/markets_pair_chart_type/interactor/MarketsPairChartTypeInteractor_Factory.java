/*
 * Supplies MarketsPairChartTypeInteractor objects for Dagger from a single preferences repository
 * provider. create wraps the provider. get asks it for a repository each time and passes that to
 * newInstance, which only calls the constructor.
 */
package com.evdatec.android.domain.markets_pair_chart_type.interactor;

import com.evdatec.android.domain.markets_pair_chart_type.repository.MarketsPairChartTypePreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketsPairChartTypeInteractor_Factory implements Factory<MarketsPairChartTypeInteractor> {
  private final Provider<MarketsPairChartTypePreferencesRepository> repositoryProvider;

  public MarketsPairChartTypeInteractor_Factory(Provider<MarketsPairChartTypePreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarketsPairChartTypeInteractor get() {
    // A new interactor is built on every call. Two results share a repository only if the provider
    // returns the same one.
    return newInstance(repositoryProvider.get());
  }

  public static MarketsPairChartTypeInteractor_Factory create(Provider<MarketsPairChartTypePreferencesRepository> repositoryProvider) {
    return new MarketsPairChartTypeInteractor_Factory(repositoryProvider);
  }

  public static MarketsPairChartTypeInteractor newInstance(MarketsPairChartTypePreferencesRepository repository) {
    return new MarketsPairChartTypeInteractor(repository);
  }
}
