/*
 * Creates AppearanceViewModel from a SharedPreferences provider. get() resolves the provider on
 * each call and constructs a new view model through newInstance. This class keeps no view model
 * between calls.
 */
package com.evdatec.android.v2.appearancescreen.ui;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppearanceViewModel_Factory implements Factory<AppearanceViewModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppearanceViewModel_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppearanceViewModel get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static AppearanceViewModel_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppearanceViewModel_Factory(sharedPreferencesProvider);
  }

  /**
   * Direct path for callers that already hold the preferences object.
   */
  public static AppearanceViewModel newInstance(SharedPreferences sharedPreferences) {
    return new AppearanceViewModel(sharedPreferences);
  }
}
