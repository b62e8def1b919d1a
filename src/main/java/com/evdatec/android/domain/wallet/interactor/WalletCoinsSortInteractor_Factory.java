/*
 * Builds WalletCoinsSortInteractor objects for dependency injection. The factory keeps a Provider
 * of WalletCoinsSortPreferencesRepository, and get() passes the repository it resolves to
 * newInstance, which constructs the interactor.
 */
package com.evdatec.android.domain.wallet.interactor;

import com.evdatec.android.domain.wallet.repository.WalletCoinsSortPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletCoinsSortInteractor_Factory implements Factory<WalletCoinsSortInteractor> {
  private final Provider<WalletCoinsSortPreferencesRepository> repositoryProvider;

  public WalletCoinsSortInteractor_Factory(Provider<WalletCoinsSortPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WalletCoinsSortInteractor get() {
    // The provider is consulted only here, so building the factory creates no repository. If the
    // provider throws, get() fails before any interactor exists.
    return newInstance(repositoryProvider.get());
  }

  public static WalletCoinsSortInteractor_Factory create(Provider<WalletCoinsSortPreferencesRepository> repositoryProvider) {
    return new WalletCoinsSortInteractor_Factory(repositoryProvider);
  }

  public static WalletCoinsSortInteractor newInstance(WalletCoinsSortPreferencesRepository repository) {
    return new WalletCoinsSortInteractor(repository);
  }
}
