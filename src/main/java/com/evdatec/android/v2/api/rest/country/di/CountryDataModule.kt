/*
 * Sets up the country feature for Dagger by binding the data source and repository interfaces to
 * their implementation classes. It also builds the Retrofit service from an injected Retrofit
 * instance, so any class that asks for these types receives the implementations.
 */
package com.evdatec.android.v2.api.rest.country.di

import com.evdatec.android.v2.api.rest.country.data.CountryRemoteDataSource
import com.evdatec.android.v2.api.rest.country.data.CountryRemoteDataSourceImpl
import com.evdatec.android.v2.api.rest.country.repository.CountryRepository
import com.evdatec.android.v2.api.rest.country.repository.CountryRepositoryImpl
import com.evdatec.android.v2.api.rest.country.service.CountryService
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class CountryDataModule {

    @Binds
    internal abstract fun remoteDataSource(dataSource: CountryRemoteDataSourceImpl): CountryRemoteDataSource

    @Binds
    internal abstract fun bindRepository(repository: CountryRepositoryImpl): CountryRepository

    companion object {

        @Provides
        @JvmStatic
        internal fun provideService(retrofit: Retrofit): CountryService =
                retrofit.create(CountryService::class.java)
    }
}
