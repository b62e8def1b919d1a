/*
 * Supplies AboutViewModel to Dagger with no dependencies. create always returns the same factory,
 * held in InstanceHolder, while get makes a new view model on each call.
 */
package com.evdatec.android.v2.aboutusscreen.ui;

import dagger.internal.Factory;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {

  @Override
  public AboutViewModel get() {
    return newInstance();
  }

  public static AboutViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AboutViewModel newInstance() {
    return new AboutViewModel();
  }

  private static final class InstanceHolder {
    private static final AboutViewModel_Factory INSTANCE = new AboutViewModel_Factory();
  }
}
