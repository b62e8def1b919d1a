/*
 * Dagger module that maps the accounting profile's remote data source and repository interfaces to
 * their Impl classes, so each injection of an interface receives the Impl, which Dagger must be
 * able to construct.
 */
package com.evdatec.android.v2.api.socket.accounting.profile.di

import com.evdatec.android.v2.api.socket.accounting.profile.data.AccountingProfileRemoteDataSource
import com.evdatec.android.v2.api.socket.accounting.profile.data.AccountingProfileRemoteDataSourceImpl
import com.evdatec.android.v2.api.socket.accounting.profile.repository.AccountingProfileRepository
import com.evdatec.android.v2.api.socket.accounting.profile.repository.AccountingProfileRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class AccountingProfileDataModule {

    /**
     * Unscoped here, so a new data source may be made per injection unless the Impl class declares
     * a scope.
     */
    @Binds
    internal abstract fun remoteDataSource(
        dataSource: AccountingProfileRemoteDataSourceImpl
    ): AccountingProfileRemoteDataSource

    /**
     * Also unscoped, so the repository is shared only if the Impl class carries a scope.
     */
    @Binds
    internal abstract fun bindRepository(
        repository: AccountingProfileRepositoryImpl
    ): AccountingProfileRepository
}
