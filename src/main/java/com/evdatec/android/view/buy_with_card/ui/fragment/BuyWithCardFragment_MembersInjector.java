/*
 * Fills a BuyWithCardFragment's view model factory field, taking the factory from a provider in
 * injectMembers or straight from the caller in the static setter.
 */
package com.evdatec.android.view.buy_with_card.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyWithCardFragment_MembersInjector implements MembersInjector<BuyWithCardFragment> {
  /**
   * The provider is kept, not a factory, so every injection asks it again.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BuyWithCardFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BuyWithCardFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BuyWithCardFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BuyWithCardFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BuyWithCardFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, which needs viewModelFactory to be visible outside the fragment
    // class; null is stored unchecked.
    instance.viewModelFactory = viewModelFactory;
  }
}
