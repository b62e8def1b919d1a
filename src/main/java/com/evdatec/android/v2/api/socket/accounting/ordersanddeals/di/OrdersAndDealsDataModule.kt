/*
 * Dagger module that binds each Impl class to its interface, so injecting the remote data source
 * or the repository yields the matching Impl.
 */
package com.evdatec.android.v2.api.socket.accounting.ordersanddeals.di

import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.data.OrdersAndDealsRemoteDataSource
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.data.OrdersAndDealsRemoteDataSourceImpl
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.repository.OrdersAndDealsRepository
import com.evdatec.android.v2.api.socket.accounting.ordersanddeals.repository.OrdersAndDealsRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class OrdersAndDealsDataModule {
    
    /**
     * Marked internal, so the binding methods are visible only inside this Kotlin module.
     */
    @Binds
    internal abstract fun remoteDataSource(dataSource: OrdersAndDealsRemoteDataSourceImpl): OrdersAndDealsRemoteDataSource
    
    @Binds
    internal abstract fun bindRepository(repository: OrdersAndDealsRepositoryImpl): OrdersAndDealsRepository
}
