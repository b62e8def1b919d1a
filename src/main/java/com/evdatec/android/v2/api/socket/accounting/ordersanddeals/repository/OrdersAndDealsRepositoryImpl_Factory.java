/*
 * Dagger factory for OrdersAndDealsRepositoryImpl. It holds providers for the remote data source,
 * dispatchers and data mapper, and each get() resolves all three and passes them in that order to
 * the constructor.
 */
package com.evdatec.android.v2.api.socket.accounting.ordersanddeals.repository;

import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.data.OrdersAndDealsRemoteDataSource;
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.mappers.OrdersAndDealsDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class OrdersAndDealsRepositoryImpl_Factory implements Factory<OrdersAndDealsRepositoryImpl> {
  private final Provider<OrdersAndDealsRemoteDataSource> remoteDataSourceProvider;
  private final Provider<Dispatchers> dispatchersProvider;
  private final Provider<OrdersAndDealsDataMapper> dataMapperProvider;

  public OrdersAndDealsRepositoryImpl_Factory(Provider<OrdersAndDealsRemoteDataSource> remoteDataSourceProvider, Provider<Dispatchers> dispatchersProvider, Provider<OrdersAndDealsDataMapper> dataMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public OrdersAndDealsRepositoryImpl get() {
    // Resolution happens per call, so creating the factory does not yet create the data source or
    // mapper. Each call gives a new repository.
    return newInstance(remoteDataSourceProvider.get(), dispatchersProvider.get(), dataMapperProvider.get());
  }

  public static OrdersAndDealsRepositoryImpl_Factory create(Provider<OrdersAndDealsRemoteDataSource> remoteDataSourceProvider, Provider<Dispatchers> dispatchersProvider, Provider<OrdersAndDealsDataMapper> dataMapperProvider) {
    return new OrdersAndDealsRepositoryImpl_Factory(remoteDataSourceProvider, dispatchersProvider, dataMapperProvider);
  }

  /**
   * Static path for callers that already hold the dependencies. The order data source,
   * dispatchers, mapper must stay in step with the repository constructor.
   */
  public static OrdersAndDealsRepositoryImpl newInstance(OrdersAndDealsRemoteDataSource remoteDataSource, Dispatchers dispatchers, OrdersAndDealsDataMapper dataMapper) {
    return new OrdersAndDealsRepositoryImpl(remoteDataSource, dispatchers, dataMapper);
  }
}
