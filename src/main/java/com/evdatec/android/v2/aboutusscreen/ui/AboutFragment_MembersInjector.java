/*
 * Fills the viewModelFactory field of an AboutFragment that already exists, rather than
 * constructing one. injectMembers takes a ViewModelProvider.Factory from its provider and writes
 * it through injectViewModelFactory.
 */
package com.evdatec.android.v2.aboutusscreen.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AboutFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AboutFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AboutFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AboutFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so the field must stay visible to this package; calling it
    // again replaces the factory the fragment holds.
    instance.viewModelFactory = viewModelFactory;
  }
}
