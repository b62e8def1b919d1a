/*
 * Hands a ViewModelProvider.Factory to a WithdrawListFragment as a Dagger members injector. The
 * provider stored by the constructor or create is not called until injectMembers. Each
 * injectMembers call fetches one factory and passes it to the static injectViewModelFactory, which
 * assigns the fragment's field.
 */
package com.evdatec.android.view.withdraw_list.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawListFragment_MembersInjector implements MembersInjector<WithdrawListFragment> {
  /**
   * The single input of this injector, resolved again on each injection call.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WithdrawListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WithdrawListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WithdrawListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WithdrawListFragment instance) {
    // Nothing checks the returned factory; null would be assigned unchanged.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WithdrawListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field access, so viewModelFactory must stay visible to this package for the write to
    // compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
