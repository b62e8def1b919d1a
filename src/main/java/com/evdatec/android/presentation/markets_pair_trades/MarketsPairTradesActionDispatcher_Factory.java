/*
 * Supplies MarketsPairTradesActionDispatcher for dependency injection from one HistoryRepository
 * provider. get resolves the provider on every call and builds a new dispatcher, and whether the
 * repository is shared depends on its binding. newInstance builds a dispatcher from a repository
 * already in hand.
 */
package com.evdatec.android.presentation.markets_pair_trades;

import com.evdatec.android.v2.api.socket.history.repository.HistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketsPairTradesActionDispatcher_Factory implements Factory<MarketsPairTradesActionDispatcher> {
  private final Provider<HistoryRepository> historyRepositoryProvider;

  public MarketsPairTradesActionDispatcher_Factory(Provider<HistoryRepository> historyRepositoryProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public MarketsPairTradesActionDispatcher get() {
    return newInstance(historyRepositoryProvider.get());
  }

  public static MarketsPairTradesActionDispatcher_Factory create(Provider<HistoryRepository> historyRepositoryProvider) {
    return new MarketsPairTradesActionDispatcher_Factory(historyRepositoryProvider);
  }

  public static MarketsPairTradesActionDispatcher newInstance(HistoryRepository historyRepository) {
    return new MarketsPairTradesActionDispatcher(historyRepository);
  }
}
