/*
 * Wires the auth data layer for Dagger: @Binds methods point the remote, cache and repository
 * interfaces at their implementations, and the companion object supplies two Retrofit services, a
 * shared lock and the DAO. Including ProfileDataModule brings its bindings into any component that
 * installs this one.
 */
package com.evdatec.android.view.injection.auth

import com.evdatec.android.cache.auth.AuthCacheDataSourceImpl
import com.evdatec.android.cache.auth.dao.AuthDao
import com.evdatec.android.cache.common.AppDatabase
import com.evdatec.android.data.auth.repository.AuthRepositoryImpl
import com.evdatec.android.data.auth.source.AuthCacheDataSource
import com.evdatec.android.data.auth.source.AuthRemoteDataSource
import com.evdatec.android.domain.auth.repository.AuthRepository
import com.evdatec.android.remote.auth.AuthRemoteDataSourceImpl
import com.evdatec.android.remote.auth.service.AuthService
import com.evdatec.android.remote.auth.service.InternalAuthService
import com.evdatec.android.view.injection.app.ApplicationScope
import com.evdatec.android.view.injection.profile.ProfileDataModule
import com.evdatec.android.view.injection.qualifiers.AuthLock
import com.evdatec.android.view.injection.qualifiers.AuthRetrofit
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.util.concurrent.locks.ReentrantReadWriteLock
import retrofit2.Retrofit

@Module(includes = [(ProfileDataModule::class)])
internal abstract class AuthDataModule {

    @Binds
    internal abstract fun remoteDataSource(dataSource: AuthRemoteDataSourceImpl): AuthRemoteDataSource

    @Binds
    internal abstract fun cacheDataSource(dataSource: AuthCacheDataSourceImpl): AuthCacheDataSource

    @Binds
    internal abstract fun bindRepository(repository: AuthRepositoryImpl): AuthRepository

    @Module
    companion object {
        @Provides
        @JvmStatic
        internal fun provideService(@AuthRetrofit retrofit: Retrofit): AuthService =
            retrofit.create(AuthService::class.java)

        @Provides
        @JvmStatic
        internal fun provideInternalService(retrofit: Retrofit): InternalAuthService =
            retrofit.create(InternalAuthService::class.java)

        @ApplicationScope
        @Provides
        @JvmStatic
        @AuthLock
        internal fun provideAuthLock(): ReentrantReadWriteLock = ReentrantReadWriteLock()

        @Provides
        @JvmStatic
        fun provideDao(db: AppDatabase): AuthDao = db.authDao
    }
}
