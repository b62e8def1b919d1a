/*
 * Sets SortFragment's viewModelFactory through a Dagger MembersInjector. The provider passed at
 * construction is resolved in injectMembers, and the static injectViewModelFactory assigns the
 * value.
 */
package com.evdatec.android.view.sort.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SortFragment_MembersInjector implements MembersInjector<SortFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SortFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SortFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SortFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SortFragment instance) {
    // Works on a fragment that already exists; the injector never creates the fragment, it only
    // fills its field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SortFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
