/*
 * Tells Dagger which class to supply when accounting code asks for the repository or remote data
 * source interface, so callers depend only on those interfaces.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.di

import com.evdatec.android.v2.api.socket.accounting.accounting.data.AccountingRemoteDataSource
import com.evdatec.android.v2.api.socket.accounting.accounting.data.AccountingRemoteDataSourceImpl
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class AccountingDataModule {

    /**
     * A Binds method only maps one type to another and builds nothing itself, so Dagger must be
     * able to provide AccountingRepositoryImpl on its own.
     */
    @Binds
    internal abstract fun bindRepository(repository: AccountingRepositoryImpl): AccountingRepository

    @Binds
    internal abstract fun remoteDataSource(dataSource: AccountingRemoteDataSourceImpl): AccountingRemoteDataSource

}
