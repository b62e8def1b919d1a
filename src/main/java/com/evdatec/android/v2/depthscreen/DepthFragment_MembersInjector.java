/*
 * Sets a DepthFragment's viewModelFactory field. injectMembers fetches a ViewModelProvider.Factory
 * from the stored provider and delegates to the static injectViewModelFactory, which assigns the
 * field directly.
 */
package com.evdatec.android.v2.depthscreen;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepthFragment_MembersInjector implements MembersInjector<DepthFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DepthFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DepthFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DepthFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DepthFragment instance) {
    // The provider is called on each injection rather than once at construction, so later
    // injections may receive a different factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DepthFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field access requires viewModelFactory to remain non-private in DepthFragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
