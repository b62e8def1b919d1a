/*
 * Gives a TransactionFilterFragment its ViewModelProvider.Factory. injectMembers resolves the
 * provider captured by the constructor or by create, and a static helper assigns the value to the
 * fragment's viewModelFactory field.
 */
package com.evdatec.android.view.transaction_filter.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionFilterFragment_MembersInjector implements MembersInjector<TransactionFilterFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TransactionFilterFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TransactionFilterFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TransactionFilterFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TransactionFilterFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is reached by direct assignment, so its visibility must allow access from this
   * package, and any value already there is replaced.
   */
  public static void injectViewModelFactory(TransactionFilterFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
