/*
 * Sets an AttentionScreenFragment's viewModelFactory field. injectMembers asks the held provider
 * for a ViewModelProvider.Factory and passes it to injectViewModelFactory, the static method that
 * performs the assignment and can also be called with a factory already in hand.
 */
package com.evdatec.android.v2.exchangeattention.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttentionScreenFragment_MembersInjector implements MembersInjector<AttentionScreenFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AttentionScreenFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AttentionScreenFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AttentionScreenFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AttentionScreenFragment instance) {
    // The provider is queried per injection, so repeated injections can assign different factory
    // objects.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AttentionScreenFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Until this assignment runs, the fragment's field holds whatever value it was given before;
    // the field must stay non-private for this line to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
