/*
 * Binds the captcha repository and remote data source interfaces to their implementations and
 * builds CaptchaService from Retrofit.
 */
package com.evdatec.android.view.injection.captcha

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
internal abstract class CaptchaDataModule {

    @Binds
    internal abstract fun remoteDataSource(dataSource: CaptchaRemoteDataSourceImpl): CaptchaRemoteDataSource

    @Binds
    internal abstract fun bindRepository(repository: CaptchaRepositoryImpl): CaptchaRepository

    @Module
    companion object {
        @Provides
        @JvmStatic
        internal fun provideService(retrofit: Retrofit): CaptchaService =
            retrofit.create(CaptchaService::class.java)
    }
}
