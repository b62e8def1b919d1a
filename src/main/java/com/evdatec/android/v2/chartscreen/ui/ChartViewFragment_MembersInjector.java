/*
 * Writes two fields into a ChartViewFragment that already exists: the view model factory and a
 * Config object. injectMembers reads both providers on every call and assigns them through the
 * static inject methods. Those methods set the fragment's fields directly, so the fields cannot be
 * private.
 */
package com.evdatec.android.v2.chartscreen.ui;

import androidx.lifecycle.ViewModelProvider;

import com.evdatec.android.remote.base.model.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChartViewFragment_MembersInjector implements MembersInjector<ChartViewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<Config> configProvider;

  public ChartViewFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Config> configProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<ChartViewFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Config> configProvider) {
    return new ChartViewFragment_MembersInjector(viewModelFactoryProvider, configProvider);
  }

  @Override
  public void injectMembers(ChartViewFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Config is injected after the view model factory. Each assignment replaces whatever the field
    // held before.
    injectConfig(instance, configProvider.get());
  }

  public static void injectViewModelFactory(ChartViewFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectConfig(ChartViewFragment instance, Config config) {
    instance.config = config;
  }
}
