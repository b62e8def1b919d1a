/*
 * Supplies a MutableStateFlow of Uri from provideDeeplinkBus$app_productionRelease on the held
 * BusModule. A MutableStateFlow always holds a current value and skips re-emitting a value equal
 * to the current one. The module is asked again on every get call.
 */
package com.evdatec.android.view.injection.app;

import android.net.Uri;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class BusModule_ProvideDeeplinkBus$app_productionReleaseFactory implements Factory<MutableStateFlow<Uri>> {
  private final BusModule module;

  public BusModule_ProvideDeeplinkBus$app_productionReleaseFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public MutableStateFlow<Uri> get() {
    return provideDeeplinkBus$app_productionRelease(module);
  }

  public static BusModule_ProvideDeeplinkBus$app_productionReleaseFactory create(BusModule module) {
    return new BusModule_ProvideDeeplinkBus$app_productionReleaseFactory(module);
  }

  /**
   * Rejects a null module result with a NullPointerException via checkNotNullFromProvides.
   */
  public static MutableStateFlow<Uri> provideDeeplinkBus$app_productionRelease(BusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeeplinkBus$app_productionRelease());
  }
}
