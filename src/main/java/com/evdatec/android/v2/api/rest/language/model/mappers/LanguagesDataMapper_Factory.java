/*
 * Dagger factory that builds LanguagesDataMapper with its no-argument constructor; one shared
 * factory object serves every request.
 */
package com.evdatec.android.v2.api.rest.language.model.mappers;

import dagger.internal.Factory;

public final class LanguagesDataMapper_Factory implements Factory<LanguagesDataMapper> {

  @Override
  public LanguagesDataMapper get() {
    return newInstance();
  }

  public static LanguagesDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguagesDataMapper newInstance() {
    return new LanguagesDataMapper();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE once, on the first create() call, without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final LanguagesDataMapper_Factory INSTANCE = new LanguagesDataMapper_Factory();
  }
}
