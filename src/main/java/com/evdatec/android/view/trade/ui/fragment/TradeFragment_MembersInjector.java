/*
 * Dagger MembersInjector that gives a TradeFragment its viewModelFactory. The value comes from the
 * stored Provider each time injectMembers runs, and the static setter writes it.
 */
package com.evdatec.android.view.trade.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradeFragment_MembersInjector implements MembersInjector<TradeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Holds only the provider; the factory itself is fetched later, once per injectMembers call.
   */
  public TradeFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Builds the same injector as the constructor but returns it typed as a MembersInjector.
   */
  public static MembersInjector<TradeFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TradeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TradeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TradeFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
