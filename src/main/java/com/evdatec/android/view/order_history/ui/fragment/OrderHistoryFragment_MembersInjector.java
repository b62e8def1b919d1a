/*
 * Gives an OrderHistoryFragment its ViewModelProvider.Factory after construction. It uses one
 * provider stored at creation time and queried only when injectMembers runs.
 */
package com.evdatec.android.view.order_history.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderHistoryFragment_MembersInjector implements MembersInjector<OrderHistoryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OrderHistoryFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrderHistoryFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OrderHistoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * The provider's value goes through the static setter, so both paths write the field the same
   * way.
   */
  @Override
  public void injectMembers(OrderHistoryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so a caller can set the factory without a provider.
   */
  public static void injectViewModelFactory(OrderHistoryFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
