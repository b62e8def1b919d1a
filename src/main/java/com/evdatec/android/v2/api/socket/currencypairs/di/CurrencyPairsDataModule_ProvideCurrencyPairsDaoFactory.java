/*
 * Dagger factory for the CurrencyPairsDao that CurrencyPairsDataModule derives from the
 * AppDatabase. get takes the database from its provider and delegates to the module's static
 * provides method.
 */
package com.evdatec.android.v2.api.socket.currencypairs.di;

import com.evdatec.android.cache.common.AppDatabase;
import com.evdatec.android.v2.api.socket.currencypairs.data.local.CurrencyPairsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrencyPairsDataModule_ProvideCurrencyPairsDaoFactory implements Factory<CurrencyPairsDao> {
  private final Provider<AppDatabase> dbProvider;

  public CurrencyPairsDataModule_ProvideCurrencyPairsDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CurrencyPairsDao get() {
    return provideCurrencyPairsDao(dbProvider.get());
  }

  public static CurrencyPairsDataModule_ProvideCurrencyPairsDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new CurrencyPairsDataModule_ProvideCurrencyPairsDaoFactory(dbProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * missing DAO fails at injection time instead of at first use.
   */
  public static CurrencyPairsDao provideCurrencyPairsDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(CurrencyPairsDataModule.provideCurrencyPairsDao(db));
  }
}
