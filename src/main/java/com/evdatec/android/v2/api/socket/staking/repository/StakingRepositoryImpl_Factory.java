/*
 * Creates StakingRepositoryImpl, which depends only on the remote data source. get() resolves that
 * single provider on each call and builds a new repository through newInstance.
 */
package com.evdatec.android.v2.api.socket.staking.repository;

import com.evdatec.android.v2.api.socket.staking.data.StakingRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StakingRepositoryImpl_Factory implements Factory<StakingRepositoryImpl> {
  private final Provider<StakingRemoteDataSource> remoteDataSourceProvider;

  public StakingRepositoryImpl_Factory(Provider<StakingRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public StakingRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static StakingRepositoryImpl_Factory create(Provider<StakingRemoteDataSource> remoteDataSourceProvider) {
    return new StakingRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  /**
   * Direct construction path for callers that already hold a data source, skipping the provider.
   */
  public static StakingRepositoryImpl newInstance(StakingRemoteDataSource remoteDataSource) {
    return new StakingRepositoryImpl(remoteDataSource);
  }
}
