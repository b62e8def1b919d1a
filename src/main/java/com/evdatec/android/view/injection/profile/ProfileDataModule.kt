/*
 * Wires the profile repository to its cache and remote data sources: Binds maps each interface to
 * its implementation, while the companion supplies the Retrofit service and database DAO those
 * implementations need.
 */
package com.evdatec.android.view.injection.profile

import com.evdatec.android.cache.common.AppDatabase
import com.evdatec.android.cache.profile.ProfileCacheDataSourceImpl
import com.evdatec.android.cache.profile.dao.ProfileDao
import com.evdatec.android.data.profile.repository.ProfileRepositoryImpl
import com.evdatec.android.data.profile.source.ProfileCacheDataSource
import com.evdatec.android.data.profile.source.ProfileRemoteDataSource
import com.evdatec.android.domain.profile.repository.ProfileRepository
import com.evdatec.android.remote.profile.ProfileRemoteDataSourceImpl
import com.evdatec.android.remote.profile.service.ProfileService
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

@Module
abstract class ProfileDataModule {

    /**
     * Callers asking for ProfileRepository get ProfileRepositoryImpl, whose constructor must be
     * injectable.
     */
    @Binds
    internal abstract fun bindRepository(repository: ProfileRepositoryImpl): ProfileRepository

    @Binds
    internal abstract fun cacheDataSource(dataSource: ProfileCacheDataSourceImpl): ProfileCacheDataSource

    @Binds
    internal abstract fun remoteDataSource(dataSource: ProfileRemoteDataSourceImpl): ProfileRemoteDataSource

    /**
     * Provides methods sit in a companion because the module class is abstract; JvmStatic exposes
     * them as static methods Dagger can call.
     */
    @Module
    companion object {

        @Provides
        @JvmStatic
        internal fun provideService(retrofit: Retrofit): ProfileService =
                retrofit.create(ProfileService::class.java)

        @Provides
        @JvmStatic
        fun provideDao(db: AppDatabase): ProfileDao =
                db.profileDao

    }
}
