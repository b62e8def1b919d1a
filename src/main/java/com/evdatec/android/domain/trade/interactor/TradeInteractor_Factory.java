/*
 * Builds TradeInteractor objects for dependency injection. get() resolves a TradeRepository from
 * the stored provider and hands it to newInstance, which calls the TradeInteractor constructor.
 */
package com.evdatec.android.domain.trade.interactor;

import com.evdatec.android.domain.trade.repository.TradeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeInteractor_Factory implements Factory<TradeInteractor> {
  private final Provider<TradeRepository> tradeRepositoryProvider;

  public TradeInteractor_Factory(Provider<TradeRepository> tradeRepositoryProvider) {
    this.tradeRepositoryProvider = tradeRepositoryProvider;
  }

  @Override
  public TradeInteractor get() {
    // Resolving the provider here defers creating the repository until an interactor is requested.
    return newInstance(tradeRepositoryProvider.get());
  }

  public static TradeInteractor_Factory create(Provider<TradeRepository> tradeRepositoryProvider) {
    return new TradeInteractor_Factory(tradeRepositoryProvider);
  }

  public static TradeInteractor newInstance(TradeRepository tradeRepository) {
    return new TradeInteractor(tradeRepository);
  }
}
