/*
 * Dagger factory that builds an OrderBookRepositoryImpl from a remote data source, coroutine
 * dispatchers and an OrderBookDataMapper. create stores the three providers. get resolves them
 * each time and passes the results to newInstance, where the constructor is called.
 */
package com.evdatec.android.v2.api.socket.orderbook.repository;

import com.evdatec.android.v2.api.socket.orderbook.data.OrderBookRemoteDataSource;
import com.evdatec.android.v2.api.socket.orderbook.model.mappers.OrderBookDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class OrderBookRepositoryImpl_Factory implements Factory<OrderBookRepositoryImpl> {
  private final Provider<OrderBookRemoteDataSource> remoteDataSourceProvider;
  private final Provider<Dispatchers> dispatchersProvider;
  private final Provider<OrderBookDataMapper> dataMapperProvider;

  public OrderBookRepositoryImpl_Factory(Provider<OrderBookRemoteDataSource> remoteDataSourceProvider, Provider<Dispatchers> dispatchersProvider, Provider<OrderBookDataMapper> dataMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  /**
   * Each call constructs a separate repository, since the factory caches nothing itself.
   */
  @Override
  public OrderBookRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get(), dispatchersProvider.get(), dataMapperProvider.get());
  }

  public static OrderBookRepositoryImpl_Factory create(Provider<OrderBookRemoteDataSource> remoteDataSourceProvider, Provider<Dispatchers> dispatchersProvider, Provider<OrderBookDataMapper> dataMapperProvider) {
    return new OrderBookRepositoryImpl_Factory(remoteDataSourceProvider, dispatchersProvider, dataMapperProvider);
  }

  /**
   * The order is data source, dispatchers, mapper, matching the repository constructor. If that
   * constructor changes, this signature, create and get all have to follow.
   */
  public static OrderBookRepositoryImpl newInstance(OrderBookRemoteDataSource remoteDataSource, Dispatchers dispatchers, OrderBookDataMapper dataMapper) {
    return new OrderBookRepositoryImpl(remoteDataSource, dispatchers, dataMapper);
  }
}
