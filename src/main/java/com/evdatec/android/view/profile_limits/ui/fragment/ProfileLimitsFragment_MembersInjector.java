/*
 * Fills the @Inject field of a ProfileLimitsFragment. injectMembers asks the stored provider for a
 * ViewModelProvider.Factory and hands it to the static setter, which writes the fragment's
 * viewModelFactory.
 */
package com.evdatec.android.view.profile_limits.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileLimitsFragment_MembersInjector implements MembersInjector<ProfileLimitsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProfileLimitsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfileLimitsFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProfileLimitsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileLimitsFragment instance) {
    // The fragment builds its presenter from this factory in onCreate right after inject(), so the
    // field must be set before that point.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ProfileLimitsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
