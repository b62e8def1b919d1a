/*
 * Creates TradesViewViewModel objects whose only dependency is a HistoryRepository. get() takes a
 * repository from the provider and forwards it to newInstance, which calls the constructor, and
 * create builds the factory around a provider.
 */
package com.evdatec.android.v2.tradesscreen.ui;

import com.evdatec.android.v2.api.socket.history.repository.HistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradesViewViewModel_Factory implements Factory<TradesViewViewModel> {
  private final Provider<HistoryRepository> historyRepositoryProvider;

  public TradesViewViewModel_Factory(Provider<HistoryRepository> historyRepositoryProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public TradesViewViewModel get() {
    // A new view model is built on every call, and none is cached here.
    return newInstance(historyRepositoryProvider.get());
  }

  public static TradesViewViewModel_Factory create(
      Provider<HistoryRepository> historyRepositoryProvider) {
    return new TradesViewViewModel_Factory(historyRepositoryProvider);
  }

  public static TradesViewViewModel newInstance(HistoryRepository historyRepository) {
    return new TradesViewViewModel(historyRepository);
  }
}
