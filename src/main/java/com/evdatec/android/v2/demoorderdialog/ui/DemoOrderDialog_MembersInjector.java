/*
 * Sets the viewModelFactory field of a DemoOrderDialog. injectMembers takes a
 * ViewModelProvider.Factory from the stored provider and hands it to the static
 * injectViewModelFactory, which writes the field directly.
 */
package com.evdatec.android.v2.demoorderdialog.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DemoOrderDialog_MembersInjector implements MembersInjector<DemoOrderDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DemoOrderDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DemoOrderDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DemoOrderDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DemoOrderDialog instance) {
    // The provider is asked again on every injection, so injecting the same dialog twice can
    // replace the field with whatever the provider returns the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DemoOrderDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Because the field is assigned from this class, DemoOrderDialog cannot make it private
    // without breaking this line.
    instance.viewModelFactory = viewModelFactory;
  }
}
