/*
 * Dagger module that binds the order book repository and remote data source interfaces to their
 * implementations, so other classes inject the interfaces only.
 */
package com.evdatec.android.v2.api.socket.orderbook.di

import com.evdatec.android.v2.api.socket.orderbook.data.OrderBookRemoteDataSource
import com.evdatec.android.v2.api.socket.orderbook.data.OrderBookRemoteDataSourceImpl
import com.evdatec.android.v2.api.socket.orderbook.repository.OrderBookRepository
import com.evdatec.android.v2.api.socket.orderbook.repository.OrderBookRepositoryImpl
import com.evdatec.android.view.injection.app.ApplicationScope
import dagger.Binds
import dagger.Module

@Module
abstract class OrderBookDataModule {

    /**
     * Scoped, so the component reuses one repository instance; the data source binding below
     * carries no scope.
     */
    @ApplicationScope
    @Binds
    internal abstract fun bindRepository(repository: OrderBookRepositoryImpl): OrderBookRepository

    @Binds
    internal abstract fun remoteDataSource(dataSource: OrderBookRemoteDataSourceImpl): OrderBookRemoteDataSource
}
