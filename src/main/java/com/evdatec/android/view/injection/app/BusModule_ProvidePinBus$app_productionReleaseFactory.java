/*
 * Hands the dependency graph the Boolean BehaviorProcessor built by BusModule, through either
 * get() or the static provide method, which share one code path.
 */
package com.evdatec.android.view.injection.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.processors.BehaviorProcessor;

public final class BusModule_ProvidePinBus$app_productionReleaseFactory implements Factory<BehaviorProcessor<Boolean>> {
  private final BusModule module;

  public BusModule_ProvidePinBus$app_productionReleaseFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public BehaviorProcessor<Boolean> get() {
    // Calls the module again on every get(); this class keeps no instance, so whether consumers
    // share one processor depends on the module or on scoping elsewhere.
    return providePinBus$app_productionRelease(module);
  }

  public static BusModule_ProvidePinBus$app_productionReleaseFactory create(BusModule module) {
    return new BusModule_ProvidePinBus$app_productionReleaseFactory(module);
  }

  public static BehaviorProcessor<Boolean> providePinBus$app_productionRelease(BusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePinBus$app_productionRelease());
  }
}
