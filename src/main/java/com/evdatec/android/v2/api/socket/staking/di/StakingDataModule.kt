/*
 * Tells Dagger which concrete class to supply wherever the staking repository or staking remote
 * data source interface is injected.
 */
package com.evdatec.android.v2.api.socket.staking.di

import com.evdatec.android.v2.api.socket.staking.data.StakingRemoteDataSource
import com.evdatec.android.v2.api.socket.staking.data.StakingRemoteDataSourceImpl
import com.evdatec.android.v2.api.socket.staking.repository.StakingRepository
import com.evdatec.android.v2.api.socket.staking.repository.StakingRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
abstract class StakingDataModule {

    @Binds
    internal abstract fun bindRepository(repository: StakingRepositoryImpl): StakingRepository

    @Binds
    internal abstract fun remoteDataSource(dataSource: StakingRemoteDataSourceImpl): StakingRemoteDataSource
}
