/*
 * Builds CurrencyPairsLocalDataSourceImpl for Dagger from a DAO provider and a mapper provider,
 * either through get or directly through newInstance.
 */
package com.evdatec.android.v2.api.socket.currencypairs.data.local;

import com.evdatec.android.v2.api.socket.currencypairs.model.mappers.CurrencyPairsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrencyPairsLocalDataSourceImpl_Factory implements Factory<CurrencyPairsLocalDataSourceImpl> {
  // Providers are held rather than resolved values, so nothing is looked up until get is called.
  private final Provider<CurrencyPairsDao> currencyPairsDaoProvider;

  private final Provider<CurrencyPairsMapper> currencyPairsMapperProvider;

  public CurrencyPairsLocalDataSourceImpl_Factory(
      Provider<CurrencyPairsDao> currencyPairsDaoProvider,
      Provider<CurrencyPairsMapper> currencyPairsMapperProvider) {
    this.currencyPairsDaoProvider = currencyPairsDaoProvider;
    this.currencyPairsMapperProvider = currencyPairsMapperProvider;
  }

  @Override
  public CurrencyPairsLocalDataSourceImpl get() {
    // Each call asks both providers again and builds a new instance, so whether the DAO or mapper
    // is shared depends on how those providers are scoped.
    return newInstance(currencyPairsDaoProvider.get(), currencyPairsMapperProvider.get());
  }

  // Static entry point for wiring; it only wraps the two providers and resolves nothing yet.
  public static CurrencyPairsLocalDataSourceImpl_Factory create(
      Provider<CurrencyPairsDao> currencyPairsDaoProvider,
      Provider<CurrencyPairsMapper> currencyPairsMapperProvider) {
    return new CurrencyPairsLocalDataSourceImpl_Factory(currencyPairsDaoProvider, currencyPairsMapperProvider);
  }

  // Builds directly from dependencies that are already resolved, skipping the providers.
  public static CurrencyPairsLocalDataSourceImpl newInstance(CurrencyPairsDao currencyPairsDao,
      CurrencyPairsMapper currencyPairsMapper) {
    return new CurrencyPairsLocalDataSourceImpl(currencyPairsDao, currencyPairsMapper);
  }
}
