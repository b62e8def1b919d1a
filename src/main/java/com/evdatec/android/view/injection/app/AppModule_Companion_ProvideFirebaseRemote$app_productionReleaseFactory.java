package com.evdatec.android.view.injection.app;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so every create() returns the same instance held in InstanceHolder.
 */
public final class AppModule_Companion_ProvideFirebaseRemote$app_productionReleaseFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemote$app_productionRelease();
  }

  public static AppModule_Companion_ProvideFirebaseRemote$app_productionReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig provideFirebaseRemote$app_productionRelease() {
    // Each get() asks the module again; a null return throws NullPointerException here rather than
    // later.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideFirebaseRemote$app_productionRelease());
  }

  private static final class InstanceHolder {
    private static final AppModule_Companion_ProvideFirebaseRemote$app_productionReleaseFactory INSTANCE = new AppModule_Companion_ProvideFirebaseRemote$app_productionReleaseFactory();
  }
}
