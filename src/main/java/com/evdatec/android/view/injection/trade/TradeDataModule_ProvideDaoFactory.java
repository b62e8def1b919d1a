/*
 * Supplies the TradePairDao by passing the AppDatabase from dbProvider to
 * TradeDataModule.provideDao$app_productionRelease, exposing it under the shorter name provideDao.
 */
package com.evdatec.android.view.injection.trade;

import com.evdatec.android.cache.common.AppDatabase;
import com.evdatec.android.cache.trade.dao.TradePairDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TradeDataModule_ProvideDaoFactory implements Factory<TradePairDao> {
  private final Provider<AppDatabase> dbProvider;

  public TradeDataModule_ProvideDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TradePairDao get() {
    return provideDao(dbProvider.get());
  }

  public static TradeDataModule_ProvideDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new TradeDataModule_ProvideDaoFactory(dbProvider);
  }

  public static TradePairDao provideDao(AppDatabase db) {
    // A null DAO from the module becomes a NullPointerException here instead of failing later
    // during a query.
    return Preconditions.checkNotNullFromProvides(TradeDataModule.provideDao$app_productionRelease(db));
  }
}
