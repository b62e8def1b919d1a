/*
 * Builds SortPresenter instances from a WalletCoinsSortInteractor provider and two Scheduler
 * providers. get() resolves the three in order and passes them to newInstance, which always
 * constructs a new presenter. create mirrors the constructor for static wiring.
 */
package com.evdatec.android.presentation.sort;

import com.evdatec.android.domain.wallet.interactor.WalletCoinsSortInteractor;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SortPresenter_Factory implements Factory<SortPresenter> {
  private final Provider<WalletCoinsSortInteractor> walletCoinsSortInteractorProvider;
  /**
   * Background and main share the type Provider<Scheduler>, so only their position distinguishes
   * them. Keep the same order in the constructor, get(), create and newInstance.
   */
  private final Provider<Scheduler> backgroundSchedulerProvider;
  private final Provider<Scheduler> mainSchedulerProvider;

  public SortPresenter_Factory(Provider<WalletCoinsSortInteractor> walletCoinsSortInteractorProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.walletCoinsSortInteractorProvider = walletCoinsSortInteractorProvider;
    this.backgroundSchedulerProvider = backgroundSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public SortPresenter get() {
    return newInstance(walletCoinsSortInteractorProvider.get(), backgroundSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  public static SortPresenter_Factory create(Provider<WalletCoinsSortInteractor> walletCoinsSortInteractorProvider, Provider<Scheduler> backgroundSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new SortPresenter_Factory(walletCoinsSortInteractorProvider, backgroundSchedulerProvider, mainSchedulerProvider);
  }

  public static SortPresenter newInstance(WalletCoinsSortInteractor walletCoinsSortInteractor, Scheduler backgroundScheduler, Scheduler mainScheduler) {
    return new SortPresenter(walletCoinsSortInteractor, backgroundScheduler, mainScheduler);
  }
}
