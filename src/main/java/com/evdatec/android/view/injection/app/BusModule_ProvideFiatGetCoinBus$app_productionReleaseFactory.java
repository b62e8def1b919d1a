/*
 * Supplies a BehaviorProcessor of String from provideFiatGetCoinBus$app_productionRelease on the
 * stored BusModule. New subscribers receive the most recent string first, then later ones. Nothing
 * is cached, so sharing across get calls depends on the module method.
 */
package com.evdatec.android.view.injection.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.processors.BehaviorProcessor;

public final class BusModule_ProvideFiatGetCoinBus$app_productionReleaseFactory implements Factory<BehaviorProcessor<String>> {
  private final BusModule module;

  public BusModule_ProvideFiatGetCoinBus$app_productionReleaseFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public BehaviorProcessor<String> get() {
    return provideFiatGetCoinBus$app_productionRelease(module);
  }

  public static BusModule_ProvideFiatGetCoinBus$app_productionReleaseFactory create(
      BusModule module) {
    return new BusModule_ProvideFiatGetCoinBus$app_productionReleaseFactory(module);
  }

  /**
   * A null result from the module surfaces as a NullPointerException via checkNotNullFromProvides.
   */
  public static BehaviorProcessor<String> provideFiatGetCoinBus$app_productionRelease(
      BusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFiatGetCoinBus$app_productionRelease());
  }
}
