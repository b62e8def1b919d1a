/*
 * Wires the language feature into Dagger by binding the concrete data source and repository to
 * their interfaces and building the LanguageService from the shared Retrofit instance. A request
 * for LanguagesRepository therefore yields LanguagesRepositoryImpl, whose constructor receives the
 * bound LanguagesRemoteDataSource.
 */
package com.evdatec.android.v2.api.rest.language.di

import com.evdatec.android.v2.api.rest.language.data.LanguagesRemoteDataSource
import com.evdatec.android.v2.api.rest.language.data.LanguagesRemoteDataSourceImpl
import com.evdatec.android.v2.api.rest.language.repository.LanguagesRepository
import com.evdatec.android.v2.api.rest.language.repository.LanguagesRepositoryImpl
import com.evdatec.android.v2.api.rest.language.service.LanguageService
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

@Module
abstract class LanguagesDataModule {

    @Binds
    internal abstract fun remoteDataSource(
        dataSource: LanguagesRemoteDataSourceImpl
    ): LanguagesRemoteDataSource

    @Binds
    internal abstract fun bindRepository(
        repository: LanguagesRepositoryImpl
    ): LanguagesRepository

    @Module
    companion object {
        @Provides
        @JvmStatic
        internal fun provideService(retrofit: Retrofit): LanguageService =
            retrofit.create(LanguageService::class.java)
    }
}
