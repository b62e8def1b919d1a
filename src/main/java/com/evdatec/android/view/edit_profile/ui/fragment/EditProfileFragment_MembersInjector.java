/*
 * Puts a view model factory into an EditProfileFragment, taken from a provider in injectMembers or
 * handed straight to the static setter.
 */
package com.evdatec.android.view.edit_profile.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  /**
   * The provider is kept rather than its value, so every injectMembers call reads it again.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EditProfileFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditProfileFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EditProfileFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EditProfileFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Needs the fragment's field to be non-private for this direct write; null is stored as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
