package com.evdatec.android.cache.trade;

import com.evdatec.android.cache.trade.dao.AlnoNorDao;
import com.evdatec.android.cache.trade.mapper.AlnoNorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a TradeCacheDataSourceImpl from a DAO and a mapper, each taken from its own provider.
 */
public final class TradeCacheDataSourceImpl_Factory implements Factory<TradeCacheDataSourceImpl> {
  private final Provider<AlnoNorDao> tradeDaoProvider;

  private final Provider<AlnoNorMapper> tradeMapperProvider;

  public TradeCacheDataSourceImpl_Factory(Provider<AlnoNorDao> tradeDaoProvider,
      Provider<AlnoNorMapper> tradeMapperProvider) {
    this.tradeDaoProvider = tradeDaoProvider;
    this.tradeMapperProvider = tradeMapperProvider;
  }

  @Override
  public TradeCacheDataSourceImpl get() {
    // Both providers are asked again on each call, so whether instances are shared depends on how
    // those providers are scoped.
    return newInstance(tradeDaoProvider.get(), tradeMapperProvider.get());
  }

  public static TradeCacheDataSourceImpl_Factory create(
      Provider<AlnoNorDao> tradeDaoProvider, Provider<AlnoNorMapper> tradeMapperProvider) {
    return new TradeCacheDataSourceImpl_Factory(tradeDaoProvider, tradeMapperProvider);
  }

  public static TradeCacheDataSourceImpl newInstance(AlnoNorDao tradeDao,
      AlnoNorMapper tradeMapper) {
    return new TradeCacheDataSourceImpl(tradeDao, tradeMapper);
  }
}
