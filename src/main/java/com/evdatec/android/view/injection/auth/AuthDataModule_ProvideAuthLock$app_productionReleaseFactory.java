/*
 * Provides the ReentrantReadWriteLock from AuthDataModule's static method, so no module instance
 * is needed, and create() always returns the same factory object.
 */
package com.evdatec.android.view.injection.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class AuthDataModule_ProvideAuthLock$app_productionReleaseFactory implements Factory<ReentrantReadWriteLock> {

  @Override
  public ReentrantReadWriteLock get() {
    return provideAuthLock$app_productionRelease();
  }

  public static AuthDataModule_ProvideAuthLock$app_productionReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReentrantReadWriteLock provideAuthLock$app_productionRelease() {
    return Preconditions.checkNotNullFromProvides(AuthDataModule.provideAuthLock$app_productionRelease());
  }

  /**
   * INSTANCE is created the first time create() touches this holder class, and JVM class
   * initialization makes that creation happen once even across threads.
   */
  private static final class InstanceHolder {
    private static final AuthDataModule_ProvideAuthLock$app_productionReleaseFactory INSTANCE = new AuthDataModule_ProvideAuthLock$app_productionReleaseFactory();
  }
}
