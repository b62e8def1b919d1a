/*
 * Injects TransactionDetailsFragment's viewModelFactory field. The constructor keeps a Provider of
 * ViewModelProvider.Factory; injectMembers reads it and forwards the result to the static
 * injectViewModelFactory, which makes the assignment.
 */
package com.evdatec.android.view.transaction_details.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionDetailsFragment_MembersInjector implements MembersInjector<TransactionDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TransactionDetailsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TransactionDetailsFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TransactionDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TransactionDetailsFragment instance) {
    // Each call asks the provider again, so injecting the same fragment twice replaces the first
    // factory with whatever the provider then returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TransactionDetailsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
