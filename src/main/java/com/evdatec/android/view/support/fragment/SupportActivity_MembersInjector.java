/*
 * Fills one field of an existing SupportActivity. Each injectMembers call resolves the stored
 * Provider of SharedPreferences and passes the value to the static helper, which does the
 * assignment.
 */
package com.evdatec.android.view.support.fragment;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The component's injector for SupportActivity; the SharedPreferences go to its preferences field.
 */
public final class SupportActivity_MembersInjector implements MembersInjector<SupportActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SupportActivity_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SupportActivity> create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SupportActivity_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SupportActivity instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Usable on its own to put a chosen SharedPreferences into the activity, skipping the provider;
   * the field must be reachable from this package.
   */
  public static void injectSharedPreferences(SupportActivity instance, SharedPreferences sharedPreferences) {
    instance.preferences = sharedPreferences;
  }
}
