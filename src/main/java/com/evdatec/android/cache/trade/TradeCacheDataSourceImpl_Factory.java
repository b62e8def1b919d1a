/*
 * Supplies TradeCacheDataSourceImpl instances to Dagger: each get() call pulls a TradePairDao and
 * a TradePairMapper from the held providers and passes them to the constructor through
 * newInstance.
 */
package com.evdatec.android.cache.trade;

import com.evdatec.android.cache.trade.dao.TradePairDao;
import com.evdatec.android.cache.trade.mapper.TradePairMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeCacheDataSourceImpl_Factory implements Factory<TradeCacheDataSourceImpl> {
  private final Provider<TradePairDao> tradeDaoProvider;

  private final Provider<TradePairMapper> tradeMapperProvider;

  public TradeCacheDataSourceImpl_Factory(Provider<TradePairDao> tradeDaoProvider,
      Provider<TradePairMapper> tradeMapperProvider) {
    this.tradeDaoProvider = tradeDaoProvider;
    this.tradeMapperProvider = tradeMapperProvider;
  }

  @Override
  public TradeCacheDataSourceImpl get() {
    // Both providers are queried on every call, so whether the dao or mapper is shared between
    // instances depends only on what those providers return.
    return newInstance(tradeDaoProvider.get(), tradeMapperProvider.get());
  }

  public static TradeCacheDataSourceImpl_Factory create(
      Provider<TradePairDao> tradeDaoProvider, Provider<TradePairMapper> tradeMapperProvider) {
    return new TradeCacheDataSourceImpl_Factory(tradeDaoProvider, tradeMapperProvider);
  }

  public static TradeCacheDataSourceImpl newInstance(TradePairDao tradeDao,
      TradePairMapper tradeMapper) {
    return new TradeCacheDataSourceImpl(tradeDao, tradeMapper);
  }
}
