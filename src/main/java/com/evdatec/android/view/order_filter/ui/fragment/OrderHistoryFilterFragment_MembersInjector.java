/*
 * Sets the view model factory of an existing OrderHistoryFilterFragment. The provider kept by
 * create or the constructor is asked once on each injectMembers call.
 */
package com.evdatec.android.view.order_filter.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderHistoryFilterFragment_MembersInjector implements MembersInjector<OrderHistoryFilterFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OrderHistoryFilterFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrderHistoryFilterFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OrderHistoryFilterFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Calling this again asks the provider again and overwrites the field.
   */
  @Override
  public void injectMembers(OrderHistoryFilterFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * There is no null check, so a null factory is stored without complaint.
   */
  public static void injectViewModelFactory(OrderHistoryFilterFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
