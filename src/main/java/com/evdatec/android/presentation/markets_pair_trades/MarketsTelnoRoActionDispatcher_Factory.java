package com.evdatec.android.presentation.markets_pair_trades;

import com.evdatec.android.v2.api.socket.history.repository.HistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketsTelnoRoActionDispatcher_Factory implements Factory<MarketsTelnoRoActionDispatcher> {
  private final Provider<HistoryRepository> historyRepositoryProvider;

  public MarketsTelnoRoActionDispatcher_Factory(Provider<HistoryRepository> historyRepositoryProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public MarketsTelnoRoActionDispatcher get() {
    return newInstance(historyRepositoryProvider.get());
  }

  public static MarketsTelnoRoActionDispatcher_Factory create(Provider<HistoryRepository> historyRepositoryProvider) {
    return new MarketsTelnoRoActionDispatcher_Factory(historyRepositoryProvider);
  }

  public static MarketsTelnoRoActionDispatcher newInstance(HistoryRepository historyRepository) {
    return new MarketsTelnoRoActionDispatcher(historyRepository);
  }
}
