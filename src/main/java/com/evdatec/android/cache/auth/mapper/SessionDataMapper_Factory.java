/*
 * Supplies SessionDataMapper instances for dependency injection. create() always returns one
 * shared stateless factory, yet get() builds a new mapper on every call.
 */
package com.evdatec.android.cache.auth.mapper;

import dagger.internal.Factory;

public final class SessionDataMapper_Factory implements Factory<SessionDataMapper> {
  @Override
  public SessionDataMapper get() {
    return newInstance();
  }

  public static SessionDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionDataMapper newInstance() {
    return new SessionDataMapper();
  }

  /**
   * The holder class defers creating the single factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final SessionDataMapper_Factory INSTANCE = new SessionDataMapper_Factory();
  }
}
