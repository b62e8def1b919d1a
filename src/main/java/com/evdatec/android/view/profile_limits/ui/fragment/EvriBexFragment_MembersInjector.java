package com.evdatec.android.view.profile_limits.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvriBexFragment_MembersInjector implements MembersInjector<EvriBexFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EvriBexFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EvriBexFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EvriBexFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EvriBexFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EvriBexFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
