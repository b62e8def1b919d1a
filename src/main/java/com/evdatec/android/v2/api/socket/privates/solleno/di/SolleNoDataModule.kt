package com.evdatec.android.v2.api.socket.privates.solleno.di

import com.evdatec.android.v2.api.socket.privates.solleno.data.SolleNoRemoteDataSource
import com.evdatec.android.v2.api.socket.privates.solleno.data.SolleNoRemoteDataSourceImpl
import com.evdatec.android.v2.api.socket.privates.solleno.repository.SolleNoRepository
import com.evdatec.android.v2.api.socket.privates.solleno.repository.SolleNoRepositoryImpl
import com.evdatec.android.view.injection.app.ApplicationScope
import dagger.Binds
import dagger.Module

@Module
abstract class SolleNoDataModule {

    /**
     * Scoped: one repository instance is shared within the application component.
     */
    @ApplicationScope
    @Binds
    internal abstract fun bindRepository(repository: SolleNoRepositoryImpl): SolleNoRepository

    /**
     * Unscoped: Dagger creates a new data source each time one is injected.
     */
    @Binds
    internal abstract fun remoteDataSource(dataSource: SolleNoRemoteDataSourceImpl): SolleNoRemoteDataSource
}
