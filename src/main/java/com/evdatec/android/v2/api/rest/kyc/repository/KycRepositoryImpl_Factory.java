/*
 * Builds KycRepositoryImpl for Dagger from a KycRemoteDataSource and the Dispatchers holder. get
 * resolves the data source first, then the dispatchers, and passes both to newInstance, which
 * calls the constructor, so each get makes a new repository.
 */
package com.evdatec.android.v2.api.rest.kyc.repository;

import com.evdatec.android.v2.api.rest.kyc.data.KycRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class KycRepositoryImpl_Factory implements Factory<KycRepositoryImpl> {
  /**
   * The field is declared as the KycRemoteDataSource interface, so the repository gets whatever
   * implementation the graph binds to that type.
   */
  private final Provider<KycRemoteDataSource> remoteDataSourceImplProvider;
  private final Provider<Dispatchers> dispatchersProvider;

  public KycRepositoryImpl_Factory(Provider<KycRemoteDataSource> remoteDataSourceImplProvider, Provider<Dispatchers> dispatchersProvider) {
    this.remoteDataSourceImplProvider = remoteDataSourceImplProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public KycRepositoryImpl get() {
    return newInstance(remoteDataSourceImplProvider.get(), dispatchersProvider.get());
  }

  public static KycRepositoryImpl_Factory create(Provider<KycRemoteDataSource> remoteDataSourceImplProvider, Provider<Dispatchers> dispatchersProvider) {
    return new KycRepositoryImpl_Factory(remoteDataSourceImplProvider, dispatchersProvider);
  }

  /**
   * Takes already resolved values in the constructor's order.
   */
  public static KycRepositoryImpl newInstance(KycRemoteDataSource remoteDataSourceImpl, Dispatchers dispatchers) {
    return new KycRepositoryImpl(remoteDataSourceImpl, dispatchers);
  }
}
