/*
 * Dagger wiring for the push stack. It binds the concrete data source and repository to their
 * interfaces and builds the Retrofit-backed PushService they inject.
 */
package com.evdatec.android.v2.api.rest.push.di

import com.evdatec.android.v2.api.rest.push.data.PushRemoteDataSource
import com.evdatec.android.v2.api.rest.push.data.PushRemoteDataSourceImpl
import com.evdatec.android.v2.api.rest.push.repository.PushRepository
import com.evdatec.android.v2.api.rest.push.repository.PushRepositoryImpl
import com.evdatec.android.v2.api.rest.push.service.PushService

import dagger.Binds
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
internal abstract class PushDataModule {

    /**
     * With Binds, Dagger constructs PushRemoteDataSourceImpl itself and supplies it wherever
     * PushRemoteDataSource is requested.
     */
    @Binds
    internal abstract fun remoteDataSource(
        dataSource: PushRemoteDataSourceImpl
    ): PushRemoteDataSource

    @Binds
    internal abstract fun bindRepository(
        repository: PushRepositoryImpl
    ): PushRepository

    @Module
    companion object {

        /**
         * JvmStatic lets Dagger call this without a companion instance. The graph must also
         * provide a Retrofit binding.
         */
        @JvmStatic
        @Provides
        internal fun provideService(retrofit: Retrofit): PushService =
            retrofit.create(PushService::class.java)
    }
}
