/*
 * Wires the captcha data layer for restore password: requests for CaptchaRepository and
 * CaptchaRemoteDataSource are satisfied by their Impl classes, and CaptchaService is built from
 * Retrofit.
 */
package com.evdatec.android.view.injection.restore_password

import com.evdatec.android.data.captcha.repository.CaptchaRepositoryImpl
import com.evdatec.android.data.captcha.source.CaptchaRemoteDataSource
import com.evdatec.android.domain.captcha.repository.CaptchaRepository
import com.evdatec.android.remote.captcha.CaptchaRemoteDataSourceImpl
import com.evdatec.android.remote.captcha.service.CaptchaService

import dagger.Binds
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
abstract class RestorePasswordDataModule {

    @Binds
    internal abstract fun bindRepository(repository: CaptchaRepositoryImpl): CaptchaRepository

    @Binds
    internal abstract fun remoteDataSource(dataSource: CaptchaRemoteDataSourceImpl): CaptchaRemoteDataSource

    @Module
    companion object {
        /**
         * Retrofit must come from a parent component; the method is unscoped, so each injection of
         * CaptchaService calls retrofit.create again.
         */
        @Provides
        @JvmStatic
        internal fun provideService(retrofit: Retrofit): CaptchaService = retrofit.create(
            CaptchaService::class.java)
    }
}
