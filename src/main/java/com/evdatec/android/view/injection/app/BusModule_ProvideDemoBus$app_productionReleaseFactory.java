/*
 * Supplies a MutableStateFlow of Boolean from provideDemoBus$app_productionRelease on the held
 * BusModule. The flow always holds a current value, so collectors receive it immediately. Setting
 * an equal value emits nothing new. This factory keeps no instance between get calls.
 */
package com.evdatec.android.view.injection.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class BusModule_ProvideDemoBus$app_productionReleaseFactory implements Factory<MutableStateFlow<Boolean>> {
  private final BusModule module;

  public BusModule_ProvideDemoBus$app_productionReleaseFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public MutableStateFlow<Boolean> get() {
    return provideDemoBus$app_productionRelease(module);
  }

  public static BusModule_ProvideDemoBus$app_productionReleaseFactory create(BusModule module) {
    return new BusModule_ProvideDemoBus$app_productionReleaseFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static MutableStateFlow<Boolean> provideDemoBus$app_productionRelease(BusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDemoBus$app_productionRelease());
  }
}
