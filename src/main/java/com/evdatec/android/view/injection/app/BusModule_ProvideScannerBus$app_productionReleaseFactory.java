/*
 * Exposes BusModule's MutableSharedFlow of String values to injection; get() forwards to the
 * static provider, which calls the module held since construction.
 */
package com.evdatec.android.view.injection.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class BusModule_ProvideScannerBus$app_productionReleaseFactory implements Factory<MutableSharedFlow<String>> {
  private final BusModule module;

  /**
   * The module is stored as given, so a null module only fails once get() runs and calls a method
   * on it.
   */
  public BusModule_ProvideScannerBus$app_productionReleaseFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public MutableSharedFlow<String> get() {
    return provideScannerBus$app_productionRelease(module);
  }

  public static BusModule_ProvideScannerBus$app_productionReleaseFactory create(BusModule module) {
    return new BusModule_ProvideScannerBus$app_productionReleaseFactory(module);
  }

  public static MutableSharedFlow<String> provideScannerBus$app_productionRelease(BusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScannerBus$app_productionRelease());
  }
}
