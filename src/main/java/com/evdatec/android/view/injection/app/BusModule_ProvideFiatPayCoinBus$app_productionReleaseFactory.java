/*
 * Supplies a BehaviorProcessor of String from provideFiatPayCoinBus$app_productionRelease on the
 * stored BusModule. A late subscriber still sees the last emitted string before any new ones. Each
 * get call reaches the module again because this class stores only the module.
 */
package com.evdatec.android.view.injection.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.processors.BehaviorProcessor;

public final class BusModule_ProvideFiatPayCoinBus$app_productionReleaseFactory implements Factory<BehaviorProcessor<String>> {
  private final BusModule module;

  public BusModule_ProvideFiatPayCoinBus$app_productionReleaseFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public BehaviorProcessor<String> get() {
    return provideFiatPayCoinBus$app_productionRelease(module);
  }

  public static BusModule_ProvideFiatPayCoinBus$app_productionReleaseFactory create(
      BusModule module) {
    return new BusModule_ProvideFiatPayCoinBus$app_productionReleaseFactory(module);
  }

  /**
   * checkNotNullFromProvides converts a null return from the module into a NullPointerException.
   */
  public static BehaviorProcessor<String> provideFiatPayCoinBus$app_productionRelease(
      BusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFiatPayCoinBus$app_productionRelease());
  }
}
