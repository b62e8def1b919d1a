/*
 * Fills a MarketsFragment's view model factory and TradeInteractor fields after the fragment is
 * constructed. The providers kept by create or the constructor are asked for a value only inside
 * injectMembers, once each per call, and each value goes through its static inject method.
 */
package com.evdatec.android.view.markets.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.evdatec.android.domain.trade.interactor.TradeInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketsFragment_MembersInjector implements MembersInjector<MarketsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<TradeInteractor> tradeInteractorProvider;

  public MarketsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TradeInteractor> tradeInteractorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tradeInteractorProvider = tradeInteractorProvider;
  }

  public static MembersInjector<MarketsFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TradeInteractor> tradeInteractorProvider) {
    return new MarketsFragment_MembersInjector(viewModelFactoryProvider, tradeInteractorProvider);
  }

  @Override
  public void injectMembers(MarketsFragment instance) {
    // The factory is set first, then the interactor, so a throw from the second provider leaves
    // the factory already assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTradeInteractor(instance, tradeInteractorProvider.get());
  }

  public static void injectViewModelFactory(MarketsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * This is a plain field write with no check, so a null argument is stored as is.
   */
  public static void injectTradeInteractor(MarketsFragment instance, TradeInteractor tradeInteractor) {
    instance.tradeInteractor = tradeInteractor;
  }
}
