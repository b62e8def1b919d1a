/*
 * Tells Dagger which concrete classes to supply for the accounting updates data source and
 * repository interfaces. Both are abstract @Binds methods, so Dagger builds each implementation
 * through its own injectable constructor and no factory code is needed.
 */
package com.evdatec.android.v2.api.socket.accounting.updates.di

import com.evdatec.android.v2.api.socket.accounting.updates.data.AccountingUpdatesRemoteDataSource
import com.evdatec.android.v2.api.socket.accounting.updates.data.AccountingUpdatesRemoteDataSourceImpl
import com.evdatec.android.v2.api.socket.accounting.updates.repository.AccountingUpdatesRepository
import com.evdatec.android.v2.api.socket.accounting.updates.repository.AccountingUpdatesRepositoryImpl
import com.evdatec.android.view.injection.app.ApplicationScope
import dagger.Binds
import dagger.Module

@Module
abstract class AccountingUpdatesDataModule {

    /**
     * Accounting Updates remote data source
     */
    @Binds
    internal abstract fun remoteDataSource(
            dataSource: AccountingUpdatesRemoteDataSourceImpl
    ): AccountingUpdatesRemoteDataSource

    /**
     * Accounting Updates repository
     */
    @ApplicationScope
    @Binds
    internal abstract fun bindRepository(
        repository: AccountingUpdatesRepositoryImpl
    ): AccountingUpdatesRepository
}
