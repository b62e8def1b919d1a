/*
 * Supplies MarketsPairActionDispatcher for dependency injection from one AccountingRepository
 * provider. The provider is held untouched until get, which resolves it and builds a new
 * dispatcher on every call. newInstance does the same from a repository already in hand, and
 * create is a static form of the constructor.
 */
package com.evdatec.android.presentation.markets_pair;

import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketsPairActionDispatcher_Factory implements Factory<MarketsPairActionDispatcher> {
  private final Provider<AccountingRepository> accountingRepositoryProvider;

  public MarketsPairActionDispatcher_Factory(Provider<AccountingRepository> accountingRepositoryProvider) {
    this.accountingRepositoryProvider = accountingRepositoryProvider;
  }

  @Override
  public MarketsPairActionDispatcher get() {
    return newInstance(accountingRepositoryProvider.get());
  }

  public static MarketsPairActionDispatcher_Factory create(Provider<AccountingRepository> accountingRepositoryProvider) {
    return new MarketsPairActionDispatcher_Factory(accountingRepositoryProvider);
  }

  public static MarketsPairActionDispatcher newInstance(AccountingRepository accountingRepository) {
    return new MarketsPairActionDispatcher(accountingRepository);
  }
}
