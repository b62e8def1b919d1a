/*
 * Returns FirebaseRemoteConfig from AppModule's static method through a stateless Factory. Its
 * single instance comes from create(), and its get() calls the module every time.
 */
package com.evdatec.android.view.injection.app;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseRemote$app_productionReleaseFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemote$app_productionRelease();
  }

  public static AppModule_ProvideFirebaseRemote$app_productionReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig provideFirebaseRemote$app_productionRelease() {
    // A null result from the module ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.provideFirebaseRemote$app_productionRelease());
  }

  /**
   * The nested holder defers building INSTANCE until its first use.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideFirebaseRemote$app_productionReleaseFactory INSTANCE = new AppModule_ProvideFirebaseRemote$app_productionReleaseFactory();
  }
}
