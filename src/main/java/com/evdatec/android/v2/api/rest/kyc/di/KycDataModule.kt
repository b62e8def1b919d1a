/*
 * Dagger module wiring the KYC layer: Retrofit builds the KycService, and each interface is bound
 * to its Impl class, so anything asking for KycRepository gets KycRepositoryImpl with
 * KycRemoteDataSourceImpl behind it.
 */
package com.evdatec.android.v2.api.rest.kyc.di

import com.evdatec.android.v2.api.rest.kyc.data.KycRemoteDataSource
import com.evdatec.android.v2.api.rest.kyc.data.KycRemoteDataSourceImpl
import com.evdatec.android.v2.api.rest.kyc.repository.KycRepository
import com.evdatec.android.v2.api.rest.kyc.repository.KycRepositoryImpl
import com.evdatec.android.v2.api.rest.kyc.service.KycService

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

import retrofit2.Retrofit

@Module
abstract class KycDataModule {

    @Module
    companion object {

        /**
         * Needs a Retrofit binding from another module; create builds a proxy that implements
         * KycService's annotated methods.
         */
        @Provides
        @JvmStatic
        internal fun provideService(retrofit: Retrofit): KycService =
            retrofit.create(KycService::class.java)
    }

    @Binds
    internal abstract fun bindRepository(repository: KycRepositoryImpl): KycRepository

    @Binds
    internal abstract fun remoteDataSource(dataSource: KycRemoteDataSourceImpl): KycRemoteDataSource
}
